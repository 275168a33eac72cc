/*
 * Mutable record with public fields and no checks; callers fill and read them directly.
 */
package installations;

/**
 * An installation as stored on the device (Firebase Installations): its id (a), registration
 * status (b), auth token (c), the token's lifetime (e) and creation time (f), in seconds.
 */
public final class b_2 {
    public String a;
    public d_2 b;
    public String c;
    public long e;
    public long f;
}
