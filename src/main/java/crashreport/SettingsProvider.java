package crashreport;

/**
 * Where the crash reporter (Firebase Crashlytics) gets its current settings.
 */
public interface SettingsProvider {
}
