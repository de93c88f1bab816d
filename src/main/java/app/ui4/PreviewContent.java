/*
 * Composable content chosen by an integer kind. Kinds 0 and 1 draw fixed text through
 * JavaBridges.Text, and kinds 2 to 10 only honour the skip check and draw nothing. Kind 11 draws
 * TopAppBarKt.TopAppBarWithNavigation, kinds 12 and 13 draw TopAppBarKt.BackButtonTitle, and any
 * other kind draws TopAppBarKt.CloseButton. Every branch first tests the same skip condition on
 * changedArg and the composer, then returns Unit. The ITEM_ constants give one shared instance for
 * each kind from 0 to 11; higher kinds exist only through the public constructor.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {

    /**
     * Branch selector for invoke; any value outside 0 to 13, negative ones included, falls to the
     * default branch and draws the close button.
     */
    public final int kind;
    /**
     * The constants are declared out of numeric order, but each passes its own number, so ITEM_10
     * has kind 10.
     */
    public static final PreviewContent ITEM_0 = new PreviewContent(0);
    public static final PreviewContent ITEM_1 = new PreviewContent(1);
    public static final PreviewContent ITEM_10 = new PreviewContent(10);
    public static final PreviewContent ITEM_11 = new PreviewContent(11);
    public static final PreviewContent ITEM_2 = new PreviewContent(2);
    public static final PreviewContent ITEM_3 = new PreviewContent(3);
    public static final PreviewContent ITEM_4 = new PreviewContent(4);
    public static final PreviewContent ITEM_5 = new PreviewContent(5);
    public static final PreviewContent ITEM_6 = new PreviewContent(6);
    public static final PreviewContent ITEM_7 = new PreviewContent(7);
    public static final PreviewContent ITEM_8 = new PreviewContent(8);
    public static final PreviewContent ITEM_9 = new PreviewContent(9);
    // The empty kinds 2 to 10 under the names TextStyleTokens wraps them by (its nine typography tokens).
    public static final PreviewContent DISPLAY_LARGE = ITEM_2;
    /**
     * Each alias is the same object as its ITEM_ constant, so DISPLAY_MEDIUM == ITEM_3 holds;
     * kinds 0, 1 and 11 have no alias.
     */
    public static final PreviewContent DISPLAY_MEDIUM = ITEM_3;
    public static final PreviewContent HEADLINE_LARGE = ITEM_4;
    public static final PreviewContent HEADLINE_MEDIUM = ITEM_5;
    public static final PreviewContent TITLE_LARGE = ITEM_6;
    public static final PreviewContent TITLE_MEDIUM = ITEM_7;
    public static final PreviewContent BODY_LARGE = ITEM_8;
    public static final PreviewContent LABEL_LARGE = ITEM_9;
    public static final PreviewContent LABEL_SMALL = ITEM_10;

    /**
     * Accepts any int; nothing beyond the switch in invoke ties the value to what gets drawn.
     */
    public PreviewContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changedArg is read as a Number, and only its low two bits matter. With those
                // bits equal to 2 and the composer skipping, skipToGroupEnd keeps what was drawn
                // before and nothing new is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the string and the composer carry content. The other arguments are
                    // null, zero or false, and the three trailing integers reach JavaBridges.Text
                    // unchanged.
                    app.compose.JavaBridges.Text("This is InfoBoxSlotted Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Text("Tittle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                // Kinds 2 to 10 share this body: they skip when allowed and otherwise return Unit
                // without emitting anything, so the nine aliases render empty content.
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Every argument except the composer is null or zero, so
                    // TopAppBarWithNavigation receives nothing from this object; the last two
                    // integers pass through unchanged.
                    TopAppBarKt.TopAppBarWithNavigation(null, null, null, null, null, 0L, composer12, 0, 63);
                }
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer13, 0);
                }
                return unit;
            case 13:
                // Kinds 12 and 13 run identical code, each calling BackButtonTitle with null for
                // its first two arguments.
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer14, 0);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TopAppBarKt.CloseButton(null, composer15, 0);
                }
                return unit;
        }
    }
}
