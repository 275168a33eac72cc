package app.errors;

/** A value that must be there was null (Kotlin's "!!"). */
public final class MissingCauseException extends NullPointerException {
}
