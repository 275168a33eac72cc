package f8;

/**
 * Where the crash reporter (Firebase Crashlytics) gets its current settings.
 */
public interface t_2 {
}
