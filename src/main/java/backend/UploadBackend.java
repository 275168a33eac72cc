/*
 * Abstract, with two public fields and no methods; subclasses or callers set both.
 */
package backend;

import encoding.DataEncoderHolder;

/** Thin declaration of DataTransport's CCT backend: its read timeout and its JSON encoder. */
public abstract class UploadBackend {
    public int readTimeout;
    public DataEncoderHolder dataEncoder;
}
