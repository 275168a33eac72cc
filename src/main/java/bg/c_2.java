package bg;

import java.util.ArrayList;

/** kotlin's list builder under its shortened name: a list filled, then read. */
public final class c_2 extends ArrayList<Object> {
    public c_2(int capacity) {
        super(capacity);
    }
}
