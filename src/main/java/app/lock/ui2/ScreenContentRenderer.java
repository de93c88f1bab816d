/*
 * Restart callback shared by composables that take exactly two no-argument callbacks. It stores
 * the callbacks with the caller's changed bits and a variant. invoke calls the composable chosen
 * by the variant, passing the two callbacks in stored order, the Composer and the adjusted flags.
 * Variant 0 is a dialog's content, 1 to 4 are onboarding button rows, 5 an unlock dialog and 6 an
 * error section; any other value reaches ConfirmButtons.
 */
package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens2.JsonValueReader;
import app.ui.screens2.ErrorSection;
import app.ui3.ConfirmationDialog;
import app.ui3.OnboardingScreensKt;
import app.ui3.UnlockDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Values outside 0 to 6, negative ones included, all reach the default branch.
     */
    public final int variant;
    /**
     * Always passed first to the target composable, with secondaryAction always second, so
     * swapping them at construction swaps their roles in every branch.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changed;

    public ScreenContentRenderer(Function0 primaryAction, Function0 secondaryAction, int changed, int variant) {
        this.variant = variant;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                {
                    // Every branch adds bit 0 to the caller's bits the same way; for example,
                    // changed = 2 is passed on as 3 before adjustment.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ConfirmationDialog.Content(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OnboardingScreensKt.NextButtonRow(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OnboardingScreensKt.BackButtonRow(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OnboardingScreensKt.SkipButtonRow(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OnboardingScreensKt.DoneButtonRow(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UnlockDialogs.UnlockDialog(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ErrorSection.Content(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    JsonValueReader.ConfirmButtons(primaryAction, secondaryAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
