package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import nc.e_2;
import nc.f_2;
import util.StringBuilderUtils;

public final class DualFieldEncoder implements e_2 {
    public static final DualFieldEncoder INSTANCE = new DualFieldEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // These are tags 1 and 2, both with the default number encoding.
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(1, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(2, IntEncoding.DEFAULT)));
    }

    @Override // nc.e_2
    public final void encode(Object value, Object context) {
        // Never encodes: a null value ends in a NullPointerException, any other in a ClassCastException.
        if (value == null) {
            // The cast runs first, so a non-null context that is not an f_2 throws
            // ClassCastException instead.
            f_2 encoderContext = (f_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
