// Stand-in for the Android device: the device actions that a start-command line "@name rest" runs.
package host;

import java.util.LinkedHashMap;
import java.util.Map;

final class Actions {
    interface Action {
        /** rest is the line after the action's name, trimmed ("" if none). */
        void run(Session session, String rest) throws Exception;
    }

    static final Map<String, Action> TABLE = new LinkedHashMap<>();

    static {
        // @wait <ms>: keeps the main looper running that long.
        TABLE.put("wait", (session, rest) -> session.pump(Long.parseLong(rest)));
    }

    private Actions() {
    }
}
