// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import java.io.IOException;
import java.util.List;

/**
 * Task created by either of two constructors that differ only in the kind they set: 1 without the
 * boolean and 0 with it.
 */
public final class k_2 extends Yd.a_2 {
    public final int e;
    public final m_2 f;
    public final int g;

    public k_2(String name, m_2 connection, int streamId, List list) {
        super(name, true);
        // The four-argument constructor sets kind 1, which the default branch of a() handles.
        this.e = 1;
        this.f = connection;
        this.g = streamId;
    }

    @Override
    public final long a() {
        // Both branches run the same steps, so kind only decides which case label matches.
        switch (this.e) {
            case 0:
                // getClass on d0 throws NullPointerException if it is null, before anything is
                // sent.
                this.f.d0.getClass();
                try {
                    // never taken; lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // Passes the stream id with code 9 to p0.v. If that throws IOException, the
                    // removal from r0 is skipped, the exception is swallowed, and the task still
                    // returns -1L.
                    this.f.p0.v(this.g, 9);
                    synchronized (this.f) {
                        this.f.r0.remove(this.g);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
            default:
                this.f.d0.getClass();
                try {
                    // never taken; lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    this.f.p0.v(this.g, 9);
                    synchronized (this.f) {
                        this.f.r0.remove(this.g);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
        }
    }

    public k_2(String name, m_2 connection, int streamId, List list, boolean flag) {
        super(name, true);
        // The five-argument constructor sets kind 0, handled by the first case.
        this.e = 0;
        this.f = connection;
        this.g = streamId;
    }
}
