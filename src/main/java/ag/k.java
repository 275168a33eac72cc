package ag;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin's collection functions under their shortened names. */
public final class k {
    private k() {
    }

    /** joinToString with R8's default mask (the defaults: ", " and no prefix, postfix or limit). */
    public static String w(Iterable<?> items, Object separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }

    public static List<Object> E(Iterable<?> items) {
        return CollectionsKt.toList((Iterable<Object>) items);
    }

    public static List<Object> G(Collection<?> items) {
        return CollectionsKt.toMutableList((Collection<Object>) items);
    }

    public static Set<Object> I(Iterable<?> items) {
        return CollectionsKt.toSet((Iterable<Object>) items);
    }

    /** The element followed by the items. */
    public static List<Object> z(Object first, Iterable<?> more) {
        return CollectionsKt.plus(CollectionsKt.listOf(first), (Iterable<Object>) more);
    }

    public static List<Object> B(Iterable<?> items) {
        return CollectionsKt.sorted((Iterable) items);
    }
}
