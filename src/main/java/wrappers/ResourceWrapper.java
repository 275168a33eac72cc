/*
 * Pairs a Resource with its Throttle, both fixed at construction; invalidated starts false and is
 * volatile, so a write on one thread is seen by reads on others.
 */
package wrappers;

import output.Resource;

/**
 * A resource used through a throttle; invalidated is set when its cache is invalidated.
 */
public final class ResourceWrapper implements Resource {
    public final Resource resource;
    public final Throttle throttle;
    public volatile boolean invalidated;

    public ResourceWrapper(Resource resource, Throttle throttle) {
        this.resource = resource;
        this.throttle = throttle;
    }
}
