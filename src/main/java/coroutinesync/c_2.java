package coroutinesync;

/** kotlinx's Mutex implementation under its shortened name (a field type of the continuation frames). */
public interface c_2 extends kotlinx.coroutines.sync.Mutex {
}
