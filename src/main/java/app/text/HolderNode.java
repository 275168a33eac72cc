/*
 * Nodes link through next into a singly linked list of name and value pairs; all three fields
 * start null.
 */
package app.text;

/** One value of a description being built, and the next. */
public final class HolderNode {
    public HolderNode next;
    public Object value;
    public String name;

    public HolderNode(int kind, boolean unused) {
    }
}
