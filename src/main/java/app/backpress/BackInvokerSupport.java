package app.backpress;

/** Thin declaration of androidx.activity's back-invoker wiring; its body is the library's, not the app's. */
public final class BackInvokerSupport {
    private BackInvokerSupport() {
    }

    /** Has the activity's lifecycle give the dispatcher the window's back invoker. */
    public static void _access$addObserverForBackInvoker(androidx.activity.ComponentActivity activity, androidx.activity.OnBackPressedDispatcher dispatcher) {
        throw new UnsupportedOperationException("androidx.activity's back-invoker wiring is not in the app");
    }
}
