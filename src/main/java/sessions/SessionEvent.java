/*
 * A base event whose type field can hold any enum value.
 */
package sessions;

/** Thin declaration of a Firebase Sessions event: its type. */
public abstract class SessionEvent {
    public Enum<?> eventType;
}
