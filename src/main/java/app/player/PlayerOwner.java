/*
 * Holds one mutable AnalyticsCollector reference, null until set.
 */
package app.player;

import app.analytics.AnalyticsCollector;

/**
 * A player and the analytics collector that watches it.
 */
public class PlayerOwner {
    public AnalyticsCollector analytics;
}
