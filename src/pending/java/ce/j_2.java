// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import java.io.IOException;

/**
 * Task that calls h(count) on the buffer, sends v with code 9 for the stream, then drops the
 * stream from r0.
 */
public final class j_2 extends Yd.a_2 {
    public final m_2 e;
    public final int f;
    public final je.h_2 g;
    public final int h;

    public j_2(String name, m_2 connection, int streamId, je.h_2 buffer, int count, boolean flag) {
        super(name, true);
        this.e = connection;
        this.f = streamId;
        this.g = buffer;
        this.h = count;
    }

    @Override
    public final long a() {
        try {
            // never taken; lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            x_2 observer = this.e.d0;
            je.h_2 buffer = this.g;
            int count = this.h;
            observer.getClass();
            buffer.h(count);
            this.e.p0.v(this.f, 9);
            synchronized (this.e) {
                this.e.r0.remove(this.f);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
