/*
 * A checked exception that carries a message and the underlying cause.
 */
package com.google.firebase.messaging;

/** A call over the Play services messaging connection failed. */
public class w_2 extends Exception {
    public w_2(String message, Throwable cause) {
        super(message, cause);
    }
}
