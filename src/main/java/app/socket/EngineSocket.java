/*
 * Holds only a shared counter. AtomicInteger lets threads take numbers without a lock, and two
 * increments never return the same value.
 */
package app.socket;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The chat's socket connection (engine.io client): heartbeatCount numbers its heartbeat threads.
 */
public final class EngineSocket {
    public static final AtomicInteger heartbeatCount = new AtomicInteger();

    private EngineSocket() {
    }
}
