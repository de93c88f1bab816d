// Library copy (stays out of the build): Apollo's ByteStringHttpBody (com.apollographql.apollo.api.http).
package app.http.body;

import io.buffer.BufferedSink;
import io.buffer.ByteString;

public final class JsonRequestBody implements RequestBody {
    public final long contentLength;
    public final ByteString body;

    public JsonRequestBody(ByteString body) {
        this.body = body;
        // The length is read once from the body at construction and returned unchanged afterwards.
        // A null body throws NullPointerException here.
        this.contentLength = body.d();
    }

    @Override // app.http.body.RequestBody
    public final String contentType() {
        // The content type is fixed and does not depend on the bytes held.
        return "application/json";
    }

    @Override // app.http.body.RequestBody
    public final long contentLength() {
        return this.contentLength;
    }

    @Override // app.http.body.RequestBody
    public final void writeTo(BufferedSink sink) {
        sink.g0(this.body);
    }
}
