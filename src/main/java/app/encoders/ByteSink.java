/*
 * Abstract sink whose subclasses take a byte slice given as buffer, offset and length.
 */
package app.encoders;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
