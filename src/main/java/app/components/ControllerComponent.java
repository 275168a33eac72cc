/*
 * Fields typed Object, filled after construction by the graph provider. The provider fields hold
 * SwitchingProvider instances of kind 1, which are cast back when read.
 */
package app.components;

/**
 * The bindings of one camera controller, filled in by the graph that builds it.
 */
public final class ControllerComponent {
    public Object parent;
    public Object module;
    public Object scopeProvider;
    public Object openerProvider;
    public Object sessionFactoryProvider;
    public Object controllerProvider;
    public Object androidMProvider;
    public Object androidMHighSpeedProvider;
    public Object androidNProvider;
    public Object androidPProvider;
    public Object androidExtensionProvider;
}
