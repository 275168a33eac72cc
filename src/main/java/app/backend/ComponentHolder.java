package app.backend;

/**
 * Holds the component controllers are built in.
 */
public class ComponentHolder {
    public Object component;
}
