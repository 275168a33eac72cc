/*
 * Lets a configurator register encoders through b_2; the default configure adapts an EncoderConfig
 * into a b_2.
 */
package encoderconfig;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * A configurator (firebase-encoders) that registers its encoders through configure(b_2).
 */
public interface a_2 extends Configurator {
    void configure(b_2 registry);

    @Override
    default void configure(EncoderConfig config) {
        // Each registration is passed straight on to EncoderConfig.
        configure((type, encoder) -> config.registerEncoder(type, encoder));
    }
}
