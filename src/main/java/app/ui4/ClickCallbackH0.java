/*
 * Turns a click into an action: invoking it runs the stored click handler, or, when that handler
 * is null, asks the stored owner's back-press dispatcher to handle a back press. Both fields are
 * fixed at construction and only read afterwards, and invoke returns Unit.INSTANCE whichever path
 * runs.
 */
package app.ui4;

public final class ClickCallbackH0 implements kotlin.jvm.functions.Function0 {
    // Both kinds behave the same.
    public final int $kind;
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * May be null; when both it and $onClick are null, invoke does nothing.
     */
    public final androidx.activity.OnBackPressedDispatcherOwner $backPressedController;

    public ClickCallbackH0(
            kotlin.jvm.functions.Function0 onClick, androidx.activity.OnBackPressedDispatcherOwner backPressedController, int kind) {
        this.$kind = kind;
        this.$onClick = onClick;
        this.$backPressedController = backPressedController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gets its own case; every other value, negative ones included, falls to default,
        // which repeats the same steps.
        switch (this.$kind) {
            case 0: {
                // Falls back to the back-press dispatcher when no click handler is given.
                kotlin.jvm.functions.Function0 onClick = this.$onClick;
                // A non-null handler wins even if a back-press owner is also stored; the
                // dispatcher is not touched in that case.
                if (onClick != null) {
                    onClick.invoke();
                } else {
                    androidx.activity.OnBackPressedDispatcherOwner backPressedController = this.$backPressedController;
                    if (backPressedController != null) {
                        androidx.activity.OnBackPressedDispatcher dispatcher = backPressedController.getOnBackPressedDispatcher();
                        // The dispatcher returned by the owner is null-checked too, so a missing
                        // dispatcher is skipped without throwing.
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                }
                break;
            }
            default: {
                kotlin.jvm.functions.Function0 onClick2 = this.$onClick;
                if (onClick2 != null) {
                    onClick2.invoke();
                } else {
                    androidx.activity.OnBackPressedDispatcherOwner backPressedController2 = this.$backPressedController;
                    if (backPressedController2 != null) {
                        androidx.activity.OnBackPressedDispatcher dispatcher2 = backPressedController2.getOnBackPressedDispatcher();
                        if (dispatcher2 != null) {
                            dispatcher2.onBackPressed();
                        }
                    }
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
