package gdpr;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Base of the consent managers: T is the type of the ad options that a network builds.
 */
public abstract class GdprManager<T> {

    /**
     * "1" for consent, "0" for refusal, null before any save. Kept in memory by this manager.
     */
    private String consent;

    public abstract void setConsent(@Nullable Context context, boolean gdprConsent);

    public abstract T getAdOptions();

    protected void saveConsent(boolean gdprConsent) {
        consent = gdprConsent ? "1" : "0";
    }

    public String getConsent() {
        return consent;
    }
}
