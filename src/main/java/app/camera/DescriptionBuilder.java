/*
 * Builds text of the form ClassName{name=value, value} by walking a singly linked chain of holder
 * nodes after a sentinel head.
 */
package app.camera;

import app.text.HolderNode;

/** Builds "Name{value, value}" (Guava's toStringHelper): values are nodes chained from the head to tail. */
public final class DescriptionBuilder {
    private final String className;
    private final HolderNode head = new HolderNode(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        // The separator is empty before the first value and ", " after it, so none leads the list.
        // For example, values a and b give Name{a, b}, and an empty chain gives Name{}.
        String separator = "";
        for (HolderNode node = head.next; node != null; node = node.next) {
            text.append(separator);
            // A node with no name prints only its value, and a null value prints as "null" through
            // StringBuilder.append.
            if (node.name != null) {
                text.append(node.name).append('=');
            }
            text.append(node.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
