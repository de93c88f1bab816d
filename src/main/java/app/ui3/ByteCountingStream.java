/*
 * Counts bytes instead of storing them: each write overload adds to count and keeps no data. The
 * three branches on mode run the same steps, so mode changes nothing here. Only the
 * offset-and-length overload checks its arguments, and a bad slice throws
 * IndexOutOfBoundsException before count changes.
 */
package app.ui3;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public final int mode;
    /**
     * Running total since construction; nothing here resets it, and it is public, so callers read
     * it directly.
     */
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        switch (this.mode) {
            case 0:
                // The last test catches int overflow: offset 10 with length Integer.MAX_VALUE
                // wraps to a negative sum, which the length comparison alone would let through.
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            case 1:
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            default:
                if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        switch (this.mode) {
            case 0:
                // The whole array is counted; a null buffer throws NullPointerException on the
                // length read.
                this.count += buffer.length;
                return;
            case 1:
                this.count += buffer.length;
                return;
            default:
                this.count += buffer.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int oneByte) {
        switch (this.mode) {
            case 0:
                // The value of oneByte is never read, so each call adds exactly one.
                this.count++;
                return;
            case 1:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }

    public ByteCountingStream(int mode) {
        this.mode = mode;
    }
}
