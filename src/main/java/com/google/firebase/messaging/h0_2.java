/*
 * A static-only class with a private constructor; b hands the intent unchanged to
 * WakeLockHolder.completeWakefulIntent.
 */
package com.google.firebase.messaging;

import android.content.Intent;

/** Firebase Messaging's wake lock holder, under R8's names. */
public final class h0_2 {
    private h0_2() {
    }

    /** Releases the wake lock held for the intent. */
    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
