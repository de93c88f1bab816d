// Library copy (stays out of the build): Apollo's HttpBody (com.apollographql.apollo.api.http.HttpBody).
package app.http.body;

import io.buffer.BufferedSink;

/**
 * JsonRequestBody reports a length taken from the same bytes it writes.
 */
public interface RequestBody {
    public String contentType();

    public long contentLength();

    public void writeTo(BufferedSink bufferedSink);
}
