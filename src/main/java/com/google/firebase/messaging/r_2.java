/*
 * One abstract method that returns an untyped result and may throw any Exception.
 */
package com.google.firebase.messaging;

/** Thin declaration of a Firebase Messaging token fetch (a: fetch it, blocking). */
public abstract class r_2 {
    public abstract Object a() throws Exception;
}
