package app.session;

/** kotlinx's SharingStarted under its shortened name. */
public interface n0_2 extends kotlinx.coroutines.flow.SharingStarted {
}
