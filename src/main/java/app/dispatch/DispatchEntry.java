package app.dispatch;

/**
 * An entry an EntryProcessor applies a map entry to.
 */
public class DispatchEntry {
}
