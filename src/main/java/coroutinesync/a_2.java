package coroutinesync;

/** kotlinx's Mutex under its shortened name (a field type of the continuation frames). */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
