/*
 * Two unrelated static helpers with no shared state. The first fills "%s" placeholders from
 * arguments and keeps going when an argument's toString throws an Exception. The second checks the
 * length field in a 12-byte header before decoding the remaining bytes as a Bitmap.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BitmapUtil {
    public static final int STABLE = 0;

    /**
     * Each argument is first replaced in args by its text, so the caller's array ends up holding
     * strings. Placeholders are filled left to right and extra "%s" stay literal. Leftover
     * arguments go in brackets at the end: ("a %s b %s", 1) gives "a 1 b %s" and ("x %s", 1, 2)
     * gives "x 1 [2]". A null template becomes "null".
     */
    public static String lenientFormat(String template, Object... args) {
        int length;
        String text;
        String valueOf = String.valueOf(template);
        int placed = 0;
        int index = 0;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and replaced by "<Class@hexhash
                    // threw ExceptionClass>", so formatting continues.
                    String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(identity), (Throwable) e);
                    text = new StringBuilder("<").append(identity).append(" threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[index] = text;
            index++;
        }
        // The capacity allows 16 characters per argument on top of the template's length.
        StringBuilder sb = new StringBuilder(valueOf.length() + (length * 16));
        int start = 0;
        while (placed < args.length) {
            int indexOf = valueOf.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) valueOf, start, indexOf);
            sb.append(args[placed]);
            start = indexOf + 2;
            placed++;
        }
        sb.append((CharSequence) valueOf, start, valueOf.length());
        if (placed < args.length) {
            sb.append(" [");
            sb.append(args[placed]);
            for (int rest = placed + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static Bitmap decodeBitmap(byte[] bytes) {
        Bitmap bitmap;
        byte[] payload;
        int declaredLength = ByteReader.readInt(8, bytes);
        // The int that ByteReader.readInt(8, bytes) returns must be nonzero and equal the byte
        // count after the 12-byte header. For a 112-byte array it must be 100, and bytes 12 to 111
        // become the payload; otherwise null is returned without decoding.
        if (declaredLength == 0 || declaredLength != bytes.length - 12) {
            payload = null;
        } else {
            int length = bytes.length - 12;
            payload = new byte[length];
            System.arraycopy(bytes, 12, payload, 0, length);
        }
        if (payload == null) {
            bitmap = null;
        } else {
            bitmap = BitmapFactory.decodeByteArray(payload, 0, payload.length);
        }
        return bitmap;
    }
}
