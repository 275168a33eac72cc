package app.backpress;

/** Thin declaration of androidx.activity's OnBackPressedDispatcher. */
public abstract class BackDispatcher {
}
