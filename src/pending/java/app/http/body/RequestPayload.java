// Library copy (stays out of the build): Apollo's HttpResponse (com.apollographql.apollo.api.http: status, headers, body source or bytes).
package app.http.body;

import java.util.ArrayList;

import io.buffer.Buffer;
import io.buffer.BufferedSource;
import io.buffer.ByteString;

public final class RequestPayload {
    public final int size;
    public final ArrayList chunks;
    public final BufferedSource buffer;
    public final ByteString bytes;

    public RequestPayload(int size, ArrayList chunks, BufferedSource buffer, ByteString bytes) {
        this.size = size;
        this.chunks = chunks;
        this.buffer = buffer;
        this.bytes = bytes;
    }

    // Falls back to a fresh buffer filled with the stored bytes when no source is set
    public final BufferedSource resolveBody() {
        BufferedSource buffer = this.buffer;
        // A set buffer is returned even when bytes is also set. With neither set, null is
        // returned.
        if (buffer == null) {
            ByteString bytes = this.bytes;
            if (bytes != null) {
                // A new Buffer is built on each call, so every call that relies on bytes gets its
                // own copy to read.
                Buffer sourceBuffer = new Buffer();
                sourceBuffer.z0(bytes);
                return sourceBuffer;
            }
            buffer = null;
        }
        return buffer;
    }
}
