package shared;

/**
 * A key class of app.encoders.EncoderRegistrar; its fields were not kept.
 */
public class NectarRecord {
}
