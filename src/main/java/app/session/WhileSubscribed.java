/*
 * Gives value semantics to a start policy that has no fields. Every instance equals every other,
 * shares one hash code, and prints as SharingStarted.WhileSubscribed with an empty argument list.
 */
package app.session;

import app.text.StringBuilderUtils;

import kotlin.collections.CollectionsKt;

public final class WhileSubscribed
{
    @Override
    public final boolean equals(final Object other) {
        return other instanceof WhileSubscribed;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(Long.MAX_VALUE) is Integer.MIN_VALUE and Long.hashCode(0L) is 0, so every
        // instance returns Integer.MIN_VALUE, as equals requires.
        return Long.hashCode(Long.MAX_VALUE) + Long.hashCode(0L) * 31;
    }

    @Override
    public final String toString() {
        // The list builder receives no elements, so the joined text is empty.
        return StringBuilderUtils.build(new StringBuilder("SharingStarted.WhileSubscribed("), CollectionsKt.joinToString(CollectionsKt.build(CollectionsKt.createListBuilder(2)), ", ", "", "", -1, "...", null), ')');
    }
}
