/*
 * Read as c by kind 1 and kind 2 providers, and set as the parent of each controller component.
 * Each binding is fetched through get() at the moment a graph or controller object is built.
 */
package app.components;

import dagger.internal.Provider;

/**
 * The camera pipe's shared bindings, under the names the graph and controller providers read them
 * by.
 */
public abstract class PipeComponent {
    public Provider jobProvider;
    public Provider threadsProvider;
    public Provider cameraManagerProvider;
    public Provider errorMonitorProvider;
    public Provider timeSourceProvider;
    public Provider stateTrackerProvider;
    public Provider settingsProvider;
    public Provider deviceManagerProvider;
    public Provider statusMonitorProvider;
    public Provider backendsProvider;
    public Provider contextProvider;
    public Provider surfaceRegistryProvider;
    public Provider sessionHelperProvider;
}
