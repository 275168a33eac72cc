package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * How a protobuf field writes numbers (firebase-encoders-proto's Protobuf.IntEncoding).
 */
final class NumberEncoding {
    static final Protobuf.IntEncoding DEFAULT = Protobuf.IntEncoding.DEFAULT;

    private NumberEncoding() {
    }
}
