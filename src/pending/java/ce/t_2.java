// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import java.net.SocketTimeoutException;

/**
 * Holds one stream m. l() turns a true result from j() into a SocketTimeoutException, and k()
 * overrides a superclass hook.
 */
public final class t_2 extends je.e_2 {
    public final u_2 m;

    public t_2(u_2 stream) {
        this.m = stream;
    }

    public final void l() {
        try {
            // When j() returns true, a SocketTimeoutException is thrown; anything thrown,
            // including that, is rethrown unchanged through sneakyThrow.
            if (j()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void k() {
        // Calls e(9) on the stream first, and only then reads and updates its connection's
        // counters.
        this.m.e(9);
        m_2 connection = this.m.b;
        synchronized (connection) {
            long received = connection.g0;
            long sent = connection.f0;
            // For example, received 3 and sent 3 means they match, so sent becomes 4 and a
            // deadline is set one second (1,000,000,000 ns) ahead. With received 2 and sent 3, one
            // is still outstanding and nothing new is queued.
            if (received < sent) {
                return;
            }
            connection.f0 = sent + 1L;
            connection.h0 = System.nanoTime() + 1000000000;
        }
        Yd.c_2 queue = connection.a0;
        String name = W.a_2.p(new StringBuilder(), connection.V, " ping");
        // The task is queued with delay 0 after the lock is released and named after connection.V
        // plus " ping".
        queue.c(new Yd.b_2(name, connection, 2), 0L);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
