/*
 * Checks the consent managers against the in-memory consent of GdprManager: every manager saves
 * "1" and "0", AdMob marks requests non-personalized only after a refusal, AdColony's options
 * carry the framework and consent string, and Facebook saves only with an application id.
 * ConfigManager's facebookId is static and shared, so each test that depends on it sets it first.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.mediation.admob.AdMobAdapter;

import config.ConfigManager;

import gdpr.GdprManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyManagerSavesConsentAndRefusal() {
        // Without this id FacebookConsent would save nothing and the "1" check would fail.
        ConfigManager.getInstance().settings.facebookId = "fb-app";
        GdprManager<?>[] managers = {new AdColonyConsent(), new AdMobConsent(),
                new AppLovinConsent(), new ChartboostConsent(), new FacebookConsent(),
                new MintegralConsent(), new TapsellConsent(), new UnityAdsConsent(),
                new VungleConsent()};
        for (GdprManager<?> manager : managers) {
            String name = manager.getClass().getSimpleName();
            // Each manager is new, so nothing has been saved yet and consent is still null.
            assertNull(name, manager.getConsent());
            manager.setConsent(context, true);
            assertEquals(name, "1", manager.getConsent());
            manager.setConsent(context, false);
            assertEquals(name, "0", manager.getConsent());
        }
    }

    @Test
    public void adMobRequestIsNonPersonalizedOnlyAfterRefusal() {
        AdMobConsent adMob = new AdMobConsent();
        // A bundle exists even before any consent; it is only empty, since isEmpty is called on
        // it.
        assertTrue(adMob.getAdOptions().getNetworkExtrasBundle(AdMobAdapter.class).isEmpty());
        adMob.setConsent(context, true);
        assertTrue(adMob.getAdOptions().getNetworkExtrasBundle(AdMobAdapter.class).isEmpty());
        adMob.setConsent(context, false);
        assertEquals("1", adMob.getAdOptions().getNetworkExtrasBundle(AdMobAdapter.class)
                .getString("npa"));
    }

    @Test
    public void adColonyOptionsCarryTheConsent() {
        AdColonyConsent adColony = new AdColonyConsent();
        adColony.setConsent(context, false);
        AdColonyAppOptions options = adColony.getAdOptions();
        // GDPR is marked required even on a refusal; only the consent string, "0", reflects the
        // choice.
        assertTrue(options.getPrivacyFrameworkRequired("GDPR"));
        assertEquals("0", options.getPrivacyConsentString("GDPR"));
    }

    @Test
    public void facebookSavesOnlyWithAnApplicationId() {
        FacebookConsent facebook = new FacebookConsent();
        // The id is cleared before setConsent, so this call saves nothing and consent stays null.
        ConfigManager.getInstance().settings.facebookId = null;
        facebook.setConsent(context, true);
        assertNull(facebook.getConsent());
        ConfigManager.getInstance().settings.facebookId = "fb-app";
        facebook.setConsent(context, true);
        assertEquals("1", facebook.getConsent());
    }
}
