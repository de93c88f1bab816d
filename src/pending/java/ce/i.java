// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import com.google.android.gms.internal.measurement.h1;

import java.io.IOException;

/**
 * Task whose a() runs one of three jobs chosen by kind, which is fixed at construction; every job
 * returns -1L.
 */
public final class i extends Yd.a_2 {
    public final int e;
    public final m_2 f;
    public final int g;
    public final int h;

    /**
     * kind picks the branch in a(): 0, 1, or any other value for the third job. name and true are
     * passed to the superclass.
     */
    public i(String name, m_2 connection, int streamId, int code, int kind) {
        super(name, true);
        this.e = kind;
        this.f = connection;
        this.g = streamId;
        this.h = code;
    }

    @Override
    public final long a() {
        switch (this.e) {
            case 0:
                m_2 connection = this.f;
                int streamId = this.g;
                int code = this.h;
                // getClass() here only acts as a null check: a null connection throws
                // NullPointerException before anything is sent.
                connection.getClass();
                try {
                    // For kind 0, streamId and code are passed with true to p0.o. An IOException
                    // goes to connection.a(2, 2, ex) instead of propagating.
                    connection.p0.o(streamId, code, true);
                } catch (IOException ex) {
                    connection.a(2, 2, ex);
                }
                return -1L;
            case 1:
                this.f.d0.getClass();
                // For kind 1, code is checked under the label "errorCode", and then streamId is
                // removed from r0 while holding the connection's lock.
                h1.q(this.h, "errorCode");
                synchronized (this.f) {
                    this.f.r0.remove(this.g);
                }
                return -1L;
            default:
                m_2 connection2 = this.f;
                try {
                    // never taken; lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    int streamId2 = this.g;
                    int statusCode = this.h;
                    connection2.getClass();
                    h1.q(statusCode, "statusCode");
                    // Any other kind passes streamId and statusCode to p0.v; an IOException takes
                    // the same a(2, 2, ex) route as kind 0.
                    connection2.p0.v(streamId2, statusCode);
                } catch (IOException ex) {
                    connection2.a(2, 2, ex);
                }
                return -1L;
        }
    }
}
