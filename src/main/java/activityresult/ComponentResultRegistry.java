package activityresult;

/** Thin declaration of the activity result registry a ComponentActivity holds (androidx.activity). */
public abstract class ComponentResultRegistry extends ResultRegistry {
}
