/*
 * Abstract holder whose token is untyped, mutable and null until set.
 */
package app.recreate;

/** Thin declaration of androidx's ActivityRecreator callbacks: the token of the activity being recreated. */
public abstract class RecreationCallbacks {
    public Object currentToken;
}
