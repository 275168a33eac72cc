package app.values;

/**
 * A value stored under a name.
 */
public class ValueEntry {
}
