/*
 * Declares no fields or methods, so an instance carries no settings.
 */
package gdpr;

public class GdprSettings {
}
