// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import java.io.IOException;

/**
 * Task that sends x for the stream with the stored increment; a write failure goes to a(2, 2, ex).
 */
public final class l_2 extends Yd.a_2 {
    public final m_2 e;
    public final int f;
    public final long g;

    public l_2(String name, m_2 connection, int streamId, long increment) {
        super(name, true);
        this.e = connection;
        this.f = streamId;
        this.g = increment;
    }

    @Override
    public final long a() {
        m_2 connection = this.e;
        try {
            connection.p0.x(this.f, this.g);
        } catch (IOException ex) {
            connection.a(2, 2, ex);
        }
        return -1L;
    }
}
