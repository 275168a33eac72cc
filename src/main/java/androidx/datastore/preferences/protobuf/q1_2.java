package androidx.datastore.preferences.protobuf;

/**
 * A key class of app.encoders.EncoderRegistrar; its fields were not kept.
 */
public class q1_2 {
}
