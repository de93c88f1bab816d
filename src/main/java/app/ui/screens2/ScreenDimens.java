/*
 * Declares three public int constants, MarginSmall, MarginMedium and MarginLarge, all 0.
 */
package app.ui.screens2;

public abstract class ScreenDimens {
    public static final int MarginSmall = 0;
    public static final int MarginMedium = 0;
    public static final int MarginLarge = 0;
}
