/*
 * Keeps one token for the whole process in a static field, null until saveToken runs.
 */
package store;

public class TokenStorage {

    private static String token;

    public static void saveToken(String newToken) {
        token = newToken;
    }

    public static String getToken() {
        return token;
    }
}
