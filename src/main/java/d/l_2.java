package d;

/** Thin declaration of the activity result registry a ComponentActivity holds (androidx.activity). */
public abstract class l_2 extends f.h_2 {
}
