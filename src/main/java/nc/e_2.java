package nc;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * An object encoder (firebase-encoders) whose encode takes the value and the encoder context.
 */
public interface e_2 extends ObjectEncoder {
}
