/*
 * The use-case provider reads it as c, takes the pipe, registry, shared state, executors and
 * config holder from config, and calls prepare.
 */
package app.di;

import com.google.firebase.messaging.q_2;

/**
 * The camera integration's app-wide component: config holds its configuration (b context, c
 * executors, d camera pipe, e config, f camera registry, g shared state); prepare() readies it before
 * capture options are made.
 */
public abstract class CameraAppComponent {
    public q_2 config;

    public abstract void prepare();
}
