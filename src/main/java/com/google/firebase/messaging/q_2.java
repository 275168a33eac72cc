package com.google.firebase.messaging;

/** Thin declaration of an R8-merged holder: b is the URL of the request it holds (OkHttp's Request). */
public final class q_2 {
    public Object b;
}
