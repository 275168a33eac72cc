/*
 * Keeps a lock-guarded list whose use depends on the constructor. In mode 0 the list holds
 * ConfiguredOutput entries, which addSurface adds and removeSurface or clear release. In mode 1
 * the owner object is the lock, addField appends "name=value" strings, and toString prints them
 * after the owner's simple class name. clear and removeSurface cast every entry to
 * ConfiguredOutput, so one instance must not mix addField strings with surface entries.
 */
package camera.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

import camerax.v0_2;

import h0.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class OutputCollector implements SurfaceCallback {
    public final int mode;
    /**
     * Mode 0 creates its own lock; mode 1 shares the owner's monitor, so code synchronizing on the
     * owner also excludes these methods.
     */
    public final Object lock;
    public final ArrayList entries;

    public OutputCollector() {
        mode = 0;
        this.lock = new Object();
        this.entries = new ArrayList<>();
    }

    /**
     * In mode 1, owner is both the lock and the object named in toString.
     */
    public OutputCollector(Object owner) {
        mode = 1;
        this.lock = owner;
        this.entries = new ArrayList<>();
    }

    /**
     * Appends "name=value". For example, ("id", 3) adds "id=3", and a null value is written as
     * "null".
     */
    public void addField(String name, Object value) {
        int length = name.length();
        String objStr = String.valueOf(value);
        int length2 = objStr.length();
        // Sized to the exact result length, so the builder never grows.
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append(name);
        sb.append("=");
        sb.append(objStr);
        this.entries.add(sb.toString());
    }

    @Override
    public void clear() {
        // Each entry first has graph.f called with its stream id and null, then a() called on its
        // surface. The list is emptied only after every entry is handled.
        synchronized (this.lock) {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ConfiguredOutput output = (ConfiguredOutput) it.next();
                b_2 graph = output.graph;
                int streamId = output.streamId;
                graph.f(streamId, null);
                output.deferrableSurface.a();
            }
            this.entries.clear();
        }
    }

    @Override
    public void addSurface(
            int id,
            @NonNull v0_2 deferrableSurface,
            @NonNull b_2 graph) {
        Intrinsics.checkNotNullParameter(deferrableSurface, "deferrableSurface");
        synchronized (this.lock) {
            this.entries.add(new ConfiguredOutput(id, deferrableSurface, graph));
        }
    }

    @Override
    public void removeSurface(@NonNull v0_2 surface) {
        synchronized (this.lock) {
            // Removes every entry whose surface equals the argument, so duplicates all go, and
            // calls surface.a() once per match. Removing through the iterator avoids
            // ConcurrentModificationException.
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                ConfiguredOutput output = (ConfiguredOutput) it.next();
                output.getClass();
                if (Intrinsics.areEqual(output.deferrableSurface, surface)) {
                    surface.a();
                    it.remove();
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                // For example, owner class Foo with entries "id=3" and "w=640" prints "Foo{id=3,
                // w=640}"; an empty list prints "Foo{}".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.lock.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = this.entries;
                int length = arrayList.size();
                for (int i = 0; i < length; i++) {
                    sb.append((String) arrayList.get(i));
                    if (i < length - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                // Mode 0 falls back to Object's identity string.
                return super.toString();
        }
    }
}
