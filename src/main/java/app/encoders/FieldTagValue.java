/*
 * A hand-built instance of the Protobuf annotation interface, so code can supply a field's tag and
 * integer encoding without declaring an annotation. Both values are fixed at construction and
 * returned unchanged.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * A protobuf field's annotation value (firebase-encoders-proto): its tag and number encoding.
 */
final class FieldTagValue implements Protobuf {
    private final int tag;
    private final Protobuf.IntEncoding intEncoding;

    FieldTagValue(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Annotation.annotationType must name the annotation interface rather than this class, so
        // that reflective code treats an instance as a Protobuf.
        return Protobuf.class;
    }
}
