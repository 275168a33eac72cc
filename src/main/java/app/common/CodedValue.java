/*
 * A plain value with a code, or, when built with an id, a provider whose get always throws
 * UnsupportedOperationException naming that id.
 */
package app.common;

import dagger.internal.Provider;

/**
 * A value with a status code. R8 merged a second class here: made with a binding id, kind 4 and a
 * component, it is a switching provider of the camera pipe's context component. The bindings' bodies
 * belong to the camera pipe library and are not part of this tree, so get() reports the binding it
 * was asked for.
 */
public class CodedValue implements Provider {
    public final int code;
    public final Object value;
    private final int id;

    public CodedValue(int code, Object value) {
        this.code = code;
        this.value = value;
        // -1 marks a plain value, which get reports as binding -1.
        this.id = -1;
    }

    public CodedValue(int id, int kind, Object component) {
        this.id = id;
        // kind is stored in code, and the component in value.
        this.code = kind;
        this.value = component;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("camera pipe binding " + id + " is built by the camera pipe library");
    }
}
