/*
 * Loads a typeface synchronously for a cache key and a list of font queries, returning either the
 * typeface or a status code inside a FontResult. A cache hit returns at once. Otherwise
 * FontFetcher supplies a status and the font entries, which are folded into one code before a
 * typeface is built and cached.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import androidx.recyclerview.widget.t1_2;

import androidx.collection.ArrayMap;

import app.common.CodedValue;

import app.wrapper.TypefaceFactory;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontProvider {
    public static final ThreadPoolExecutor executor;
    public static final t1_2 typefaceCache = new t1_2(16);
    public static final Object lock = new Object();
    public static final ArrayMap helper = new ArrayMap(0);

    static {
        FontThreadFactory threadFactory = new FontThreadFactory(0);
        // The pool has zero core threads, at most one worker and a 10-second idle timeout. Because
        // the deque is unbounded, extra tasks queue instead of starting threads, so tasks run one
        // at a time.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    /**
     * Example: queries with identifiers a and b at weight 400 give "a-400;b-400". The weight
     * follows every identifier, no separator follows the last, and an empty list gives an empty
     * string.
     */
    public static String buildQueryKey(List list, int weight) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(((FontQuery) list.get(i)).identifier);
            builder.append("-");
            builder.append(weight);
            if (i < list.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public static FontResult getFontSync(String name, Context context, List list, int flags) {
        t1_2 typefaceCache = FontProvider.typefaceCache;
        Trace.beginSection("getFontSync");
        try {
            Typeface typeface = (Typeface) typefaceCache.g(name);
            if (typeface != null) {
                return new FontResult(typeface);
            }
            CodedValue result;
            try {
                result = FontFetcher.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult(-1);
            }
            List fonts = (List) result.value;
            int status = result.code;
            // Combine the fetch status and the per-font result codes into one code
            int resultCode;
            l1: {
                l2: {
                    // Status 0 with no entries gives 1. Otherwise the first nonzero entry code
                    // decides: a positive code is kept and a negative one becomes -3. For example,
                    // codes [0, 3] give 3, [0, -1] give -3, and all zeros give 0. Status 1 gives
                    // -2, and any other status gives -3. Only the entries of fonts.get(0) are
                    // checked.
                    if (status == 0) {
                        FontEntry[] entries = (FontEntry[]) fonts.get(0);
                        if (entries != null && entries.length != 0) {
                            for (FontEntry fontInfo : entries) {
                                resultCode = fontInfo.resultCode;
                                if (resultCode != 0) {
                                    if (resultCode < 0) {
                                        break l2;
                                    }
                                    break l1;
                                }
                            }
                            resultCode = 0;
                            break l1;
                        }
                        resultCode = 1;
                        break l1;
                    }
                    if (status == 1) {
                        resultCode = -2;
                        break l1;
                    }
                }
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface created;
            // Several entry lists use the fallback path only on API 29 and above; otherwise only
            // the first list is used.
            if (fonts.size() > 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    created = TypefaceFactory.impl.c(context, fonts, flags);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    created = TypefaceFactory.impl.b(context, entries, flags);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a non-null typeface is cached, so a failed build is attempted again on the next
            // call with the same key.
            if (created != null) {
                typefaceCache.k(name, created);
                return new FontResult(created);
            }
            return new FontResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
