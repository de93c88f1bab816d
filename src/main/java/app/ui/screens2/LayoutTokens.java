/*
 * Declares two public int constants, TokenSmall and TokenLarge, both 0.
 */
package app.ui.screens2;

public abstract class LayoutTokens {
    public static final int TokenSmall = 0;
    public static final int TokenLarge = 0;
}
