/*
 * Parses a server reply from a character stream into the wait it asks for, joining all lines into
 * one JSON text first.
 */
package payload;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

/** The CCT server's reply: how long to wait before the next upload. */
public final class UploadReply {
    public final long nextRequestMillis;

    public UploadReply(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /** Reads {"nextRequestWaitMillis": n}; a reply without it means no wait. */
    public static UploadReply parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            text.append(line);
        }
        try {
            // Example: {"nextRequestWaitMillis":3000} gives 3000, and {} gives 0.
            return new UploadReply(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            // Empty or non-object text ends here too, so callers handle only IOException.
            throw new IOException(e);
        }
    }
}
