/*
 * Immutable value record pairing a stream id with its deferrable surface and graph. equals and
 * hashCode both use all three fields, so an output can be found in lists and sets by value, as
 * OutputCollector.removeSurface does by surface. toString formats the id through StreamIds.a.
 */
package camera.impl;

import androidx.annotation.NonNull;

import d0.StreamIds;

import camerax.v0_2;

import h0.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredOutput {
    public final int streamId;
    public final v0_2 deferrableSurface;
    public final b_2 graph;

    public ConfiguredOutput(
            int streamId,
            @NonNull v0_2 deferrableSurface,
            @NonNull b_2 graph) {
        // Only the surface is checked here. hashCode dereferences graph, so graph must also be
        // non-null before this object is hashed.
        Intrinsics.checkNotNullParameter(deferrableSurface, "deferrableSurface");
        this.streamId = streamId;
        this.deferrableSurface = deferrableSurface;
        this.graph = graph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfiguredOutput)) return false;
        ConfiguredOutput co = (ConfiguredOutput) other;
        if (streamId == co.streamId &&
                Intrinsics.areEqual(deferrableSurface, co.deferrableSurface) &&
                Intrinsics.areEqual(graph, co.graph)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields as equals, so equal outputs
        // always hash equally.
        int result = Integer.hashCode(streamId);
        result = 31 * result + deferrableSurface.hashCode();
        result = 31 * result + graph.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // streamId is rendered through StreamIds.a rather than as a raw number.
        sb.append("ConfiguredOutput(streamId=" + StreamIds.a(streamId) + ", deferrableSurface=" + deferrableSurface + ", graph=" + graph + ')');
        return sb.toString();
    }
}
