package nc;

import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The context an object encoder writes fields to (firebase-encoders).
 */
public interface f_2 extends ObjectEncoderContext {
}
