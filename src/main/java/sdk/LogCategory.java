/*
 * Log categories, with APP_EVENTS as the only one; SdkLogger prefixes its messages with the
 * category.
 */
package sdk;

public enum LogCategory {
    APP_EVENTS
}
