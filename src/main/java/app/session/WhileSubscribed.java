package app.session;

import app.text.StringBuilderUtils;

public final class WhileSubscribed
{
    /**
     * Every instance equals every other, consistent with a hashCode built only from the constants
     * Long.MAX_VALUE and 0.
     */
    @Override
    public final boolean equals(final Object other) {
        return other instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(Long.MAX_VALUE) + Long.hashCode(0L) * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.build(new StringBuilder("SharingStarted.WhileSubscribed("), ag.k.w(ag.l_2.a(new bg.c_2(2)), null, null, null, null, 63), ')');
    }
}
