/*
 * Appends one object's text to a StringBuilder.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import java.io.IOException;

public abstract class TextAppender {
    public static final int STABLE = 0;

    public static void appendTo(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
            return;
        }
        // Without a transform, null and CharSequence values are appended directly (null as
        // "null"), a Character as a single char, and anything else through its toString.
        if ((obj != null ? obj instanceof CharSequence : true) != false) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }
}
