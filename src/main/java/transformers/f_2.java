/*
 * Lets implementers write apply_2; the default apply forwards to it unchanged.
 */
package transformers;

import com.google.android.datatransport.Transformer;

/**
 * A transformer (DataTransport) whose body is apply_2.
 */
public interface f_2 extends Transformer {
    Object apply_2(Object value);

    @Override
    default Object apply(Object value) {
        return apply_2(value);
    }
}
