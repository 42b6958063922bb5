/*
 * Holds the token that Gson reads from a JSON body's "token" field, with no setter.
 */
package ir.tapsell.sdk.models.responseModels;

public class TokenModel {

    private String token;

    public String getToken() {
        return token;
    }
}
