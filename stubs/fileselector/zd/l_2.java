// Stand-in for file_selector_android's FileTypes: the MIME types (a) and file extensions (b) a picked file may have.
package zd;

import java.util.Collection;
import java.util.List;

public final class l_2 {
    public final Collection<String> a;
    public final List<String> b;

    public l_2(Collection<String> mimeTypes, List<String> extensions) {
        a = mimeTypes;
        b = extensions;
    }
}
