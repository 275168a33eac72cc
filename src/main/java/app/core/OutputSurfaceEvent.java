/*
 * Wraps the one output surface an event is about, in a final field.
 */
package app.core;

import app.effects.OutputSurface;

/** An output surface's event: it must stop being drawn into. */
public final class OutputSurfaceEvent {
    public final OutputSurface output;

    public OutputSurfaceEvent(OutputSurface output) {
        this.output = output;
    }
}
