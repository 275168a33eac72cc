/*
 * create wraps a CodedValue of the binding id, 4 and the component in Dagger's DoubleCheck. The
 * binding is built on the first get, and that same instance is returned afterwards.
 */
package app.support;

import app.common.CodedValue;
import app.di.ContextComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The context component's scoped bindings, each a switching provider with the binding's id.
 */
public final class ComponentProviders {
    private ComponentProviders() {
    }

    public static Provider create(ContextComponent component, int id) {
        return DoubleCheck.provider(new CodedValue(id, 4, component));
    }
}
