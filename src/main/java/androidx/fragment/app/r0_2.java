package androidx.fragment.app;

/** Thin declaration of an R8-named androidx activity (a ComponentActivity). */
public interface r0_2 {
}
