/*
 * Three constants in declared order, so DEFAULT has ordinal 0 and HIGHEST 2.
 */
package app.priority;

/** DataTransport's upload priorities. */
public enum UploadPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
