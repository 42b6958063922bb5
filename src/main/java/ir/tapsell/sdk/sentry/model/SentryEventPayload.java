/*
 * Declares no fields or methods, so its instances hold no data.
 */
package ir.tapsell.sdk.sentry.model;

public class SentryEventPayload {
}
