package output;

/**
 * A resource made by a ResourceCache.
 */
public interface Resource {
}
