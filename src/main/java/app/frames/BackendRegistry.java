/*
 * Plain holder whose public defaultBackend field is untyped and null until assigned.
 */
package app.frames;

/**
 * The camera pipe's backends; defaultBackend is used when a graph names none.
 */
public class BackendRegistry {
    public Object defaultBackend;
}
