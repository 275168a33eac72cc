/*
 * Holds the nine collaborators a camera session configuration is built from: a state tracker, the
 * request listener group, the config module, quirk source, session tracker, config source,
 * metadata, shared state and config holder. Each is a final public field set once by the
 * constructor, and nothing checks them for null. The use-case coordinator holds this configurator
 * alongside its own SharedState. When the same instance is injected into both, they see one shared
 * state.
 */
package app.camera;

import app.config.CameraConfigModule;
import app.core.SharedState;
import app.holders.ConfigHolder;
import app.integration.SessionTracker;
import app.pipe.MetadataSource;
import app.quirks.CameraQuirksSource;
import app.support.SessionConfigSource;

/**
 * Builds a camera's session configuration from its use cases.
 */
public final class SessionConfigurator {
    public final SessionStateTracker stateTracker;
    public final RequestListenerGroup requestListener;
    public final CameraConfigModule module;
    public final CameraQuirksSource quirksSource;
    public final SessionTracker sessionTracker;
    public final SessionConfigSource configSource;
    public final MetadataSource metadata;
    public final SharedState sharedState;
    public final ConfigHolder configHolder;

    public SessionConfigurator(SessionStateTracker stateTracker, RequestListenerGroup requestListener, CameraConfigModule module, CameraQuirksSource quirksSource, SessionTracker sessionTracker, SessionConfigSource configSource, MetadataSource metadata, SharedState sharedState, ConfigHolder configHolder) {
        this.stateTracker = stateTracker;
        this.requestListener = requestListener;
        this.module = module;
        this.quirksSource = quirksSource;
        this.sessionTracker = sessionTracker;
        this.configSource = configSource;
        this.metadata = metadata;
        this.sharedState = sharedState;
        this.configHolder = configHolder;
    }
}
