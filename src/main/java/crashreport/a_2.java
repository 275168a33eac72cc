package crashreport;

/**
 * The crash reporter's app settings (Firebase Crashlytics).
 */
public class a_2 {
}
