// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

/**
 * Subclass of g_2 whose only action passes code 8 and null to the stream.
 */
public final class f_2 extends g_2 {
    @Override
    public final void b(u_2 stream) {
        stream.c(8, null);
    }
}
