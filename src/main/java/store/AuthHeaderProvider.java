package store;

public class AuthHeaderProvider {

    /**
     * The value of the authorization header, from the saved token.
     */
    public static String getAuthorization() {
        return "Bearer " + TokenStorage.getToken();
    }
}
