package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui3.ChipButton;

/**
 * Kind 0 calls TopBarTextAction and kind 1 calls ChipButton.Chip. The constructor used decides the
 * kind.
 */
public final class ComposableInvokerI0 implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance re-invokes.
    public final int $kind;
    public final String $text;
    // The changed flags for kind 0, the chip's number argument for kind 1.
    public final int $number;
    public final kotlin.jvm.functions.Function0 $onClick;
    // The changed word passed to either constructor.
    private final int $changed;

    public ComposableInvokerI0(int number, int changed, String text, kotlin.jvm.functions.Function0 onClick) {
        this.$kind = 1;
        this.$text = text;
        this.$number = number;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    public ComposableInvokerI0(String text, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.$kind = 0;
        this.$text = text;
        this.$onClick = onClick;
        this.$number = changed;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.$kind;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The Integer check runs before the switch, so both kinds reject a null or non-Integer
        // second argument.
        switch (kind) {
            case 0:
                TopAppBarKt.TopBarTextAction(this.$text, this.$onClick, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$number | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 1 builds its flags from the changed word passed to its constructor.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ChipButton.Chip(this.$text, this.$number, this.$onClick,
                        composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
