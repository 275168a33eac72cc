/*
 * Accepts only files whose name starts, case-sensitively, with the prefix plus an underscore: with
 * prefix "log", "log_1" passes and "log1" does not.
 */
package app.vpn.service;

import java.io.File;
import java.io.FileFilter;

public final class PrefixFileFilter implements FileFilter {
    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return kotlin.text.StringsKt.startsWith(name, this.prefix + "_", false);
    }
}
