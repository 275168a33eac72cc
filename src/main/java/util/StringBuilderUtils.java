/*
 * Creates Firebase encoder field descriptors whose names are the protobuf tags.
 */
package util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * Builds an encoder's field descriptors (firebase-encoders) from their protobuf property. The
 * fields' names were not kept: a field is named by its tag.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A descriptor builder for the field with this property of that annotation type. */
    public static FieldDescriptor.Builder annotated(Class<? extends Annotation> type, Annotation property) {
        // For example, a property with tag 3 yields a descriptor named "3". If property is not a
        // Protobuf, the cast throws ClassCastException, and type.cast also throws when property is
        // not of that type.
        return FieldDescriptor.builder(String.valueOf(((Protobuf) property).tag())).withProperty(type.cast(property));
    }

    public static FieldDescriptor build(FieldDescriptor.Builder builder) {
        return builder.build();
    }
}
