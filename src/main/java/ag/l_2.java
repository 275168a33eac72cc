package ag;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's list builders under their shortened names. */
public final class l_2 {
    private l_2() {
    }

    /** The built list. */
    public static List<Object> a(List<Object> builder) {
        return CollectionsKt.toList(builder);
    }
}
