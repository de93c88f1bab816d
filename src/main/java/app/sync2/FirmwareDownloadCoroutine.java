/*
 * Downloads a firmware image over HTTP and returns its bytes. A blocking OkHttp call to url runs
 * on the client from SyncWorker.getSecondary; a status outside 200 to 299, a missing body, a
 * declared length over Integer.MAX_VALUE or a length mismatch raises an exception. Every
 * throwable, checked ones included, leaves through rethrowUnchecked unchanged. invoke builds a
 * fresh copy through create and runs it at once.
 */
package app.sync2;

import okhttp3.Request;
import app.ralsarix.sync.SyncWorker;

import java.io.IOException;

public final class FirmwareDownloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String url;
    public final SyncWorker worker;

    public FirmwareDownloadCoroutine(kotlin.coroutines.Continuation continuation, String str, SyncWorker syncWorker) {
        super(2, continuation);
        this.url = str;
        this.worker = syncWorker;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FirmwareDownloadCoroutine(continuation, this.url, this.worker);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirmwareDownloadCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Fails at once if the coroutine was resumed with a failed kotlin.Result.
            kotlin.ResultKt.throwOnFailure(obj);
            Request.Builder httpCall = new Request.Builder();
            httpCall.url(this.url);
            Request request = httpCall.build();
            // execute blocks the calling thread until the response arrives.
            okhttp3.Response response = ((okhttp3.OkHttpClient) this.worker.getSecondary()).newCall(request).execute();
            if (!response.isSuccessful()) {
                // Closes the response before throwing so its connection is released; a 404, for
                // example, yields "Could not download firmware: HTTP 404".
                response.close();
                throw new IOException("Could not download firmware: HTTP " + response.code());
            }
            okhttp3.ResponseBody responseBody = response.body();
            if (responseBody == null) {
                throw new Exception("Could not download firmware");
            }
            long contentLength = responseBody.contentLength();
            // A byte array holds at most 2147483647 entries, so a larger declared length is
            // rejected before reading; -1 means unknown and passes.
            if (contentLength > 2147483647L) {
                throw new IOException("Cannot buffer entire body for content length: "
                        + contentLength);
            }
            okio.BufferedSource source = responseBody.source();
            byte[] bytes;
            try {
                bytes = source.readByteArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the source and adds any close failure to e as
                    // suppressed, then e propagates.
                    kotlin.io.CloseableKt.closeFinally(source, e);
                }
            }
            source.close();
            int length = bytes.length;
            // Only a known length is checked: Content-Length 1000 with 998 bytes read throws,
            // while -1 skips the check.
            if (contentLength != -1L && contentLength != length) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T satisfies the compiler, so the method always throws and never
        // returns normally.
        throw (T) thrown;
    }
}
