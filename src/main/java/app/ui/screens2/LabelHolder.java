/*
 * Holds a zero int flag and a shared, mutable labels array starting as null.
 */
package app.ui.screens2;

public abstract class LabelHolder {
    public static final int FLAG_NONE = 0;
    public static String[] labels = null;
}
