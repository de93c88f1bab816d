/*
 * Two int constants, FLAG_A and FLAG_B, both with value zero.
 */
package app.ui.screens2;

public abstract class IntConstantsC3 {
    public static final int FLAG_A = 0;
    public static final int FLAG_B = 0;
}
