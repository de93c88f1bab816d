/*
 * Declares three public int constants, each fixed at zero.
 */
package app.ui.screens2;

public abstract class EmptyConstantsThree {
    public static final int FIRST_CONSTANT = 0;
    public static final int SECOND_CONSTANT = 0;
    public static final int THIRD_CONSTANT = 0;
}
