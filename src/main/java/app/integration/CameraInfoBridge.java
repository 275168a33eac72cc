/*
 * Holds the config module, use-case coordinator, state store, event sink, task runner and callback
 * map a camera's information is answered from, all final. The coordinator and task runner types
 * also sit in CameraControlBridge, and the callback map type in CameraDetails, so the same kinds
 * of object back controls, details and information.
 */
package app.integration;

import app.camera.TaskRunner;
import app.camera.UseCaseCoordinator;
import app.config.CameraConfigModule;
import app.usecase.UseCaseEventSink;
import app.usecase.UseCaseStateStore;

/**
 * A camera's information as CameraX asks for it.
 */
public final class CameraInfoBridge {
    public final CameraConfigModule module;
    public final UseCaseCoordinator coordinator;
    public final UseCaseStateStore stateStore;
    public final UseCaseEventSink eventSink;
    public final TaskRunner taskRunner;
    public final CameraCallbackMap callbackMap;

    public CameraInfoBridge(CameraConfigModule module, UseCaseCoordinator coordinator, UseCaseStateStore stateStore, UseCaseEventSink eventSink, TaskRunner taskRunner, CameraCallbackMap callbackMap) {
        this.module = module;
        this.coordinator = coordinator;
        this.stateStore = stateStore;
        this.eventSink = eventSink;
        this.taskRunner = taskRunner;
        this.callbackMap = callbackMap;
    }
}
