package app.ui4;

import androidx.compose.runtime.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ralsarix.ui.w3_2;

/**
 * Stateless composable slots selected by kind. The static ITEM fields cover kinds 0 to 11; kinds
 * 12 and up need the public constructor.
 */
public final class PreviewContent implements Function2 {

    public final int kind;
    /**
     * Created when the class loads, in declaration order rather than numeric order, so ITEM_10 and
     * ITEM_11 exist before ITEM_2.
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

    public PreviewContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Every case first checks the low two bits of changedArg. A value of 2 with composer.C()
        // true calls composer.S() and skips drawing.
        switch (this.kind) {
            case 0:
                n_2 composer = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    // Kind 0 draws a fixed sample paragraph and kind 1 a short fixed title. Both
                    // pass the same trailing int arguments.
                    w3_2.b("This is InfoBoxSlotted Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                n_2 composer2 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    w3_2.b("Tittle", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return unit;
            case 2:
                n_2 composer3 = (n_2) composerArg;
                // Kinds 2 to 10 never draw anything. They only run the check and return Unit.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.C()) {
                    composer3.S();
                }
                return unit;
            case 3:
                n_2 composer4 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.C()) {
                    composer4.S();
                }
                return unit;
            case 4:
                n_2 composer5 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.C()) {
                    composer5.S();
                }
                return unit;
            case 5:
                n_2 composer6 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.C()) {
                    composer6.S();
                }
                return unit;
            case 6:
                n_2 composer7 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.C()) {
                    composer7.S();
                }
                return unit;
            case 7:
                n_2 composer8 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.C()) {
                    composer8.S();
                }
                return unit;
            case 8:
                n_2 composer9 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.C()) {
                    composer9.S();
                }
                return unit;
            case 9:
                n_2 composer10 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.C()) {
                    composer10.S();
                }
                return unit;
            case 10:
                n_2 composer11 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.C()) {
                    composer11.S();
                }
                return unit;
            case 11:
                n_2 composer12 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.C()) {
                    composer12.S();
                } else {
                    // Kinds 11 to 14 pass null or zero for every leading argument and take no data
                    // from this instance.
                    TopAppBarKt.TopAppBarWithNavigation(null, null, null, null, null, 0L, composer12, 0, 63);
                }
                return unit;
            case 12:
                n_2 composer13 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.C()) {
                    composer13.S();
                } else {
                    // Kinds 12 and 13 produce identical output.
                    TopAppBarKt.BackButtonTitle(null, null, composer13, 0);
                }
                return unit;
            case 13:
                n_2 composer14 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.C()) {
                    composer14.S();
                } else {
                    TopAppBarKt.BackButtonTitle(null, null, composer14, 0);
                }
                return unit;
            // Any kind above 13, or below 0, reaches CloseButton.
            default:
                n_2 composer15 = (n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.C()) {
                    composer15.S();
                } else {
                    TopAppBarKt.CloseButton(null, composer15, 0);
                }
                return unit;
        }
    }
}
