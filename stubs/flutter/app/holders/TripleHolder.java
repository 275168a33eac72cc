// Stand-in for the three-field holders that Flutter's EventChannel keeps its channel and its open
// stream in, under the name the app's code reads them by.
package app.holders;

public final class TripleHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
