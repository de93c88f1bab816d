package app.sync2;

import app.http.HttpCall;
import app.ralsarix.sync.SyncWorker;

import java.io.IOException;

/**
 * Downloads the bytes at url through the worker's client and returns the whole body as one array.
 */
public final class FirmwareDownloadCoroutine extends jd.i implements rd.e_2 {
    public final String url;
    public final SyncWorker worker;

    public FirmwareDownloadCoroutine(hd.c_2 continuation, String str, SyncWorker syncWorker) {
        super(2, continuation);
        this.url = str;
        this.worker = syncWorker;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new FirmwareDownloadCoroutine(continuation, this.url, this.worker);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirmwareDownloadCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        try {
            id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
            b9.r7_2.c(obj);
            HttpCall httpCall = new HttpCall(10);
            httpCall.url(this.url);
            Vd.x_2 request = httpCall.build();
            Vd.B_2 responseBody = ((Vd.v_2) this.worker.secondary).b(request).f().Z;
            // A response without a body object fails the download instead of yielding an empty
            // array.
            if (responseBody == null) {
                throw new Exception("Could not download firmware");
            }
            long contentLength = responseBody.a();
            // Lengths above Integer.MAX_VALUE cannot fit in one Java array, so they are rejected
            // before reading, e.g. 3000000000.
            if (contentLength > 2147483647L) {
                throw new IOException(com.google.android.gms.internal.measurement.h1.k("Cannot buffer entire body for content length: ",
                        contentLength));
            }
            je.j_2 source = responseBody.g();
            byte[] bytes;
            try {
                bytes = source.J();
            } catch (Throwable e) {
                // On a read failure, the source and the exception go to B0_2.a, and the exception
                // still propagates.
                try {
                    throw e;
                } finally {
                    app.ui3.B0_2.a(source, e);
                }
            }
            source.close();
            int length = bytes.length;
            // A length of -1 skips this check. Any other value must match the bytes read, so 1024
            // declared against 1000 read throws.
            if (contentLength != -1L && contentLength != length) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
            }
            return bytes;
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOException, leaves l unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
