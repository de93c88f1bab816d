/*
 * Declares two public int constants, SpacingSmall and SpacingLarge, both 0.
 */
package app.ui.screens2;

public abstract class SpacingTokens {
    public static final int SpacingSmall = 0;
    public static final int SpacingLarge = 0;
}
