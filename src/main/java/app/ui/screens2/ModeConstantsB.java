/*
 * Declares two int constants, MODE_DEFAULT and MODE_NONE, both set to 0.
 */
package app.ui.screens2;

public abstract class ModeConstantsB {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_NONE = 0;
}
