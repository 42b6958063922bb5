/*
 * Declares no members; Example uses it as getSdkConfig's response type.
 */
package ir.tapsell.sdk.models.responseModels;

public class SdkConfigurationResponseModel {
}
