// Library copy (stays out of the build): okhttp3.internal.http2 (Http2Connection/Http2Reader tasks and helpers), merged by R8.
package ce;

import java.io.IOException;

public abstract class o_2 {
    /**
     * Returns the length left once padding is removed. Example: length 10, flags 8, padding 3
     * gives 9 - 3 = 6.
     */
    public static int a(int length, int flags, int padding) throws IOException {
        // with flag 8 set, one byte of the length holds the padding size
        if ((flags & 8) != 0) {
            length--;
        }
        // Padding equal to the remaining length is allowed and yields 0.
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException(A.e_2.h(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
    }
}
