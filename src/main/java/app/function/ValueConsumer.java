package app.function;

/** Takes one value. */
public interface ValueConsumer {
    void accept(Object value);
}
