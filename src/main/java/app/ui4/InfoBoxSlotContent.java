/*
 * Composable slot content that draws TopAppBarKt.AnimatedTitle for the TitledItem it holds, unless
 * Compose reports that the call can be skipped; kind 0 and every other kind take the same path.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoBoxSlotContent implements Function2 {
    /**
     * Selects the switch branch in invoke; both branches run the same code, so every value gives
     * the same result.
     */
    public final int kind;
    public final TitledItem item;

    public InfoBoxSlotContent(TitledItem titledItem, int i) {
        this.kind = i;
        this.item = titledItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skips when the low two bits of changedArg equal 2 and the composer is skipping.
                // For example, changedArg 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and
                // always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TopAppBarKt.AnimatedTitle(this.item, composer, 0);
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                TopAppBarKt.AnimatedTitle(this.item, composer2, 0);
                return unit;
        }
    }
}
