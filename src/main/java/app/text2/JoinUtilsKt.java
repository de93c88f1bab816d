/*
 * Builds one string from a list's elements. Flag bits can reset the separator or drop the
 * transform, and any failure is rethrown exactly as it was thrown.
 */
package app.text2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class JoinUtilsKt {
    public static String joinToString(
            List elements,
            String separator,
            Function1 transform,
            int flags) {
        try {
            int count;
            // Bit 1 replaces the given separator with a comma and a space, and bit 32 discards
            // transform. Example: ["a", 'b', 3] with flags 1 and no transform gives "a, b, 3".
            if ((flags & 1) != 0) {
                separator = ", ";
            }
            if ((flags & 32) != 0) {
                transform = null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int sz = elements.size();
            int index = 0;
            for (int i = 0; i < sz; i++) {
                Object obj = elements.get(i);
                count = index + 1;
                // The separator goes before every element except the first, so an empty list gives
                // an empty string and a single element gets no separator.
                if (index > 0) {
                    builder.append((CharSequence) separator);
                }
                if (transform != null) {
                    builder.append((CharSequence) transform.invoke(obj));
                } else {
                    // A null element takes the CharSequence branch, where StringBuilder writes it
                    // as null.
                    boolean plain = true;
                    if (obj != null) {
                        plain = obj instanceof CharSequence;
                    }
                    if (plain) {
                        builder.append((CharSequence) obj);
                    } else if (obj instanceof Character) {
                        builder.append(((Character) obj).charValue());
                    } else {
                        builder.append((CharSequence) String.valueOf(obj));
                    }
                }
                index = count;
            }
            builder.append((CharSequence) "");
            return builder.toString();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * T is declared as the thrown type so a checked exception can leave without a throws clause.
     * The cast is erased at runtime, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
