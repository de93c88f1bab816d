/*
 * Restart lambda that reruns SetupScreens.ErrorContent with arguments captured at construction.
 * invoke takes the Composer as its first argument and ignores the second. It passes the stored
 * NotFoundResult, three callbacks and changed flags with bit 0 set through updateChangedFlags.
 * kind selects a switch branch, but every branch, default included, makes the same call and
 * returns Unit.
 */
package app.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final NotFoundResult modifier;
    public final Function0 onPrimary, onSecondary, onTertiary;
    /**
     * Kept as the caller gave it; being final, it is the same value on every rerun.
     */
    public final int changed;
    public final int kind;

    public ContentLambda(NotFoundResult modifier, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Example: kind 3 and kind 42 call ErrorContent identically.
        switch (kind) {
            case 0:
                // changed | 1 forces bit 0 on: stored flags 0x6 become 0x7, and 0x7 stays 0x7,
                // before updateChangedFlags adjusts them.
                SetupScreens.ErrorContent(this.modifier, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) o,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SetupScreens.ErrorContent(this.modifier, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) o,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SetupScreens.ErrorContent(this.modifier, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) o,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                SetupScreens.ErrorContent(this.modifier, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) o,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                SetupScreens.ErrorContent(this.modifier, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) o,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
