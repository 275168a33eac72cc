/*
 * An abstract class with one abstract method that takes an Intent; subclasses define the handling.
 */
package com.google.firebase.messaging;

import android.content.Intent;

/** Thin declaration of Firebase Messaging's intent handling task (a: handle the intent). */
public abstract class k {
    public abstract void a(Intent intent);
}
