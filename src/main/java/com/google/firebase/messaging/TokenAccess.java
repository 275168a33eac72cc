/*
 * Lives in FirebaseMessaging's package so it can call blockingGetToken. The call waits for the
 * token, and an IOException from the fetch passes straight through to the caller.
 */
package com.google.firebase.messaging;

import java.io.IOException;

/** Reaches FirebaseMessaging's own blocking token fetch, which only its package may call. */
public final class TokenAccess {
    private TokenAccess() {
    }

    public static String blockingGetToken(FirebaseMessaging messaging) throws IOException {
        return messaging.blockingGetToken();
    }
}
