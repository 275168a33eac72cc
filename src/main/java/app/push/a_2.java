package app.push;

import com.google.firebase.installations.InstallationTokenResult;

/**
 * An installation's auth token (Firebase Installations): the token, how long it lasts and when it
 * was made, in seconds.
 */
public final class a_2 extends InstallationTokenResult {
    private final long expiresInSecs;
    private final long creationSecs;
    private final String token;

    public a_2(long expiresInSecs, long creationSecs, String token) {
        this.expiresInSecs = expiresInSecs;
        this.creationSecs = creationSecs;
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return expiresInSecs;
    }

    @Override
    public long getTokenCreationTimestamp() {
        return creationSecs;
    }

    @Override
    public Builder toBuilder() {
        return builder().setToken(token).setTokenExpirationTimestamp(expiresInSecs).setTokenCreationTimestamp(creationSecs);
    }
}
