package payload;

/** Thin declaration of DataTransport's batch of log events. */
public abstract class LogBatch {
}
