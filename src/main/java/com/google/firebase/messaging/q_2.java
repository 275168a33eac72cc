/*
 * Six public untyped slots, b to g, filled by the constructor in argument order. What each slot
 * holds depends on which use built the object, so a reader has to cast it to the type that use
 * stored. Every other method throws UnsupportedOperationException.
 */
package com.google.firebase.messaging;

import app.media.MediaItemId;
import app.playback.Period;
import app.playback.Player;

import com.google.common.collect.ImmutableList;

/**
 * R8 merged several classes here, each using the fields b to g in its own way: a camera graph's
 * controller module (b key, c config, d request processor, e stream layout, f surface tracker, g
 * backend), the camera app component's configuration (b context, c executors, d camera pipe, e
 * config, f camera registry, g shared state) and a player's media period queue tracker (b period,
 * c queue, e current period, f playing period, g reading period). The queue tracker's work is the
 * media3 library's own, which the app uses as served. camera-pipe's pruning processing queue is merged
 * here too (d its processor, f and g its state); ending it is camera-pipe's own work.
 */
public final class q_2 {
    /**
     * Public and not final, so any holder can replace a slot after construction.
     */
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public q_2(Object owner, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public static MediaItemId m(Player player, ImmutableList queue, MediaItemId playingPeriod, Period period) {
        throw new UnsupportedOperationException("the media period queue is tracked by media3");
    }

    /** Ends the queue after processing stopped, with failure if it failed. */
    public void h(Throwable failure) {
        throw new UnsupportedOperationException("camera-pipe's processing queue is not in the app");
    }

    /**
     * A static form that forwards to the instance h of queue. It ends the same way, and a null
     * queue throws NullPointerException.
     */
    public static void h(q_2 queue, Throwable failure) {
        queue.h(failure);
    }

    public void v(Object timeline) {
        throw new UnsupportedOperationException("the media period queue is tracked by media3");
    }
}
