/*
 * Has a single abstract method, so a lambda can implement it.
 */
package encoderconfig;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Where a configurator registers encoders (firebase-encoders' EncoderConfig).
 */
public interface b_2 {
    void registerEncoder(Class type, ObjectEncoder encoder);
}
