/*
 * Provides one shared e_2 encoder instance, which EncoderRegistrar.configure pairs with
 * FieldSetRecord. The first read of INSTANCE initializes the class, and the static block then asks
 * StringBuilderUtils to build fourteen Protobuf annotation values from FieldTagValue objects and
 * drops each result. encode makes no use of these descriptors and depends on no state.
 */
package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import nc.e_2;
import nc.f_2;
import util.StringBuilderUtils;

public final class FieldSetEncoder implements e_2 {
    /**
     * Created once when the class is initialized, and the only instance built in this file.
     */
    public static final FieldSetEncoder INSTANCE = new FieldSetEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // Tags run from 1 to 14 in order, each with IntEncoding.DEFAULT, with none skipped or
        // repeated.
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(1, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(2, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(3, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(4, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(5, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(6, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(7, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(8, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(9, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(10, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(11, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(12, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(13, IntEncoding.DEFAULT)));
        StringBuilderUtils.build(StringBuilderUtils.annotated(Protobuf.class, new FieldTagValue(14, IntEncoding.DEFAULT)));
    }

    @Override // nc.e_2
    public final void encode(Object value, Object context) {
        // Never encodes: a null value ends in a NullPointerException, any other in a ClassCastException.
        if (value == null) {
            // The cast runs before the throw, so a null value with a context that is not an f_2,
            // such as a String, ends in ClassCastException rather than NullPointerException.
            f_2 encoderContext = (f_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
