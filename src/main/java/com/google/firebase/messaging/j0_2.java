/*
 * Exposes a public TaskCompletionSource b; setting its result or exception completes the Task
 * taken from it.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Thin declaration of Firebase Messaging's service bind request: its completion (b). */
public abstract class j0_2 {
    public TaskCompletionSource b;
}
