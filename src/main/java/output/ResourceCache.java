/*
 * getOrCreate keys by id and type together, so one id may map to several resources.
 */
package output;

/**
 * Resources made on demand by id and type, which can be invalidated all at once.
 */
public interface ResourceCache {
    void invalidate();

    void registerCallback(RegistrationCallback registrationCallback);

    Resource getOrCreate(int id, int type);
}
