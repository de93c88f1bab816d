/*
 * Replays one of three composable calls with arguments captured at construction. Kind 0 calls
 * ComposableHelpers.CheckboxRow, kind 1 calls ScheduleScreenKt.weekdayGroup and kind 2 calls
 * ActionButtonsKt.ActionButtons. The fields are shared across kinds and hold different types for
 * each, so every constructor fixes the kind that matches what it stored, and invoke casts the
 * fields back to match. Each branch sets bit 0 of changedFlags before passing it through
 * updateChangedFlags, then returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui3.ActionButtonsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import schedule.ScheduleScreenKt;

public final class ComposeContentAction implements Function2 {

    public final boolean enabled;

    /**
     * Holds a ComposableLambda for kind 0, a String for kind 1 and a Function0 for kind 2; invoke
     * casts it to the type its kind expects.
     */
    public final Object text;

    // Holds a Function0 or a Function1 depending on the constructor used
    public final Function callback;

    /**
     * Holds a Modifier for kinds 0 and 1, but the third Function0 for kind 2.
     */
    public final Object modifier;

    /**
     * Passed unchanged in every target call, always as the boolean after enabled.
     */
    public final boolean selected;
    /**
     * Changed-parameter bits from the captured call; for example, 2 becomes 3 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    public final int kind;

    /**
     * Kind 1: text holds the String and callback the Function0 for weekdayGroup.
     */
    public ComposeContentAction(androidx.compose.ui.Modifier modifier, boolean z, boolean z2, String str, Function0 function0, int changedFlags) {
        this.kind = 1;

        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.text = str;
        this.callback = function0;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0: text is a androidx.compose.runtime.internal.ComposableLambda lambda and callback a Function1, both for CheckboxRow.
     */
    public ComposeContentAction(boolean z, androidx.compose.runtime.internal.ComposableLambda composableLambda, Function1 function1, androidx.compose.ui.Modifier modifier, boolean z2, int changedFlags) {
        this.kind = 0;
        this.enabled = z;
        this.text = composableLambda;
        this.callback = function1;
        this.modifier = modifier;
        this.selected = z2;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2: the three Function0 values land in text, callback and modifier in that order, and
     * invoke passes them to ActionButtons in the same order.
     */
    public ComposeContentAction(boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int changedFlags) {
        this.kind = 2;
        this.enabled = z;
        this.selected = z2;

        this.text = function0;

        this.callback = function02;
        this.modifier = function03;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg must be an Integer for the cast above, but its value is ignored; the
                // flags come from the captured changedFlags alone.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.text;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.modifier;
                boolean z = this.selected;
                ComposableHelpers.CheckboxRow(this.enabled, composableLambda, (Function1) this.callback, modifier, z, composer, flags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = (String) this.text;
                Function0 function0 = (Function0) this.callback;
                ScheduleScreenKt.weekdayGroup((androidx.compose.ui.Modifier) this.modifier, this.enabled, this.selected, str, function0, composer2, flags2);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function02 = (Function0) this.callback;
                Function0 function03 = (Function0) this.modifier;
                ActionButtonsKt.ActionButtons(this.enabled, this.selected, (Function0) this.text, function02, function03, composer3, flags3);
                return unit;
        }
    }
}
