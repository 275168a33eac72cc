/*
 * Declares a collector with its player and tracker in public fields. Its one abstract method takes
 * a window index, a media period and a listener.
 */
package app.analytics;

import app.media.LoadListener;
import app.media.MediaItemId;
import app.playback.Player;

/**
 * Collects a player's events for analytics: queueTracker follows its media periods.
 */
public abstract class AnalyticsCollector {
    public com.google.firebase.messaging.q_2 queueTracker;
    public Player player;

    public abstract void dispatchLoad(Integer windowIndex, MediaItemId mediaPeriodId, LoadListener listener);
}
