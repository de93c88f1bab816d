/*
 * Holds three public int constants, each set to zero.
 */
package app.ui.screens2;

public abstract class ReservedIntConstants {
    public static final int FLAG_ONE = 0;
    public static final int FLAG_TWO = 0;
    public static final int FLAG_THREE = 0;
}
