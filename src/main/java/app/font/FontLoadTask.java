/*
 * Runs a font lookup through FontProvider.getFontSync as a Callable, with mode deciding how the
 * input is read. Mode 0 takes the input as a single FontQuery, wraps it in an unmodifiable
 * one-element list, and lets exceptions propagate. Any other mode takes the input as an ArrayList
 * of queries and turns any Throwable into a FontResult with code -3. The name serves as the cache
 * key, and flags pass through unchanged.
 */
package app.font;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontLoadTask implements Callable {
    public final Object input;
    public final int flags;
    public final int mode;
    public final String name;
    public final Context context;

    public FontLoadTask(String name, Context context, Object input, int flags, int mode) {
        this.mode = mode;
        this.name = name;
        this.context = context;
        this.input = input;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                {
                    Object[] requests = {(FontQuery) this.input};
                    ArrayList list = new ArrayList<>(1);
                    Object request = requests[0];
                    // A null query fails here with NullPointerException before any lookup starts.
                    Objects.requireNonNull(request);
                    list.add(request);
                    List requestList = Collections.unmodifiableList(list);
                    return FontProvider.getFontSync(name, context, requestList, flags);
                }
            default:
                {
                    FontResult result;
                    try {
                        result = FontProvider.getFontSync(name, context, (ArrayList) this.input, flags);
                    } catch (Throwable throwable) {
                        result = new FontResult(-3);
                    }
                    return result;
                }
        }
    }
}
