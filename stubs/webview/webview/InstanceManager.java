// Stand-in for webview_flutter_android's pigeon instance manager: the Android objects Dart knows by id.
package webview;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** Dart picks the ids of the objects it creates; objects made on the Android side get ids from 65536 on. */
public class InstanceManager implements app.webview.InstanceManager {
    static final long MIN_HOST_CREATED_IDENTIFIER = 65536;

    /**
     * Objects are held strongly and never removed here, while the plugin's instance manager holds
     * weak references and tells Dart when one is collected.
     */
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = MIN_HOST_CREATED_IDENTIFIER;

    public synchronized void addDartCreatedInstance(Object instance, long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public synchronized long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        addDartCreatedInstance(instance, identifier);
        return identifier;
    }

    /** The object's id, or null when Dart does not know it. */
    public synchronized Long getIdentifierForStrongReference(Object instance) {
        return identifiers.get(instance);
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    @Override
    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
