package app.common;

/**
 * A value with a status code.
 */
public class CodedValue {
    public final int code;
    public final Object value;

    public CodedValue(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
