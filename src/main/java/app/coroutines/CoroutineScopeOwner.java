package app.coroutines;

/** Thin declaration of an R8-named owner of a coroutine scope. */
public interface CoroutineScopeOwner {
}
