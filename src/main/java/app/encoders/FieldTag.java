package app.encoders;

import com.google.firebase.encoders.proto.Protobuf;

/**
 * A protobuf field's annotation (firebase-encoders-proto's Protobuf), as the encoders name its type.
 */
interface FieldTag extends Protobuf {
}
