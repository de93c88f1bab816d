/*
 * Holds the UI state, title, subtitle and every screen callback, and on invoke draws
 * LinkScreenContent with them using the caller's Composer. The stored values are forwarded
 * unchanged, so the binder can be invoked again to compose the same screen anew.
 */
package app.camera.link;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenBinder implements Function2 {
    public final CameraLinkUiState $uiState;
    public final String $title;
    public final String $subtitle;
    /**
     * The only callback that takes an argument; the others are no-argument actions.
     */
    public final Function1 $onUnlink;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function0 $onCancel;
    public final Function0 $onHelp;
    public final Function0 $onRetry;
    public final Function0 $onSkip;
    public final Function0 $onDone;
    public final Function0 $onClose;

    public ScreenBinder(CameraLinkUiState uiState, String title, String subtitle, Function1 onUnlink, Function0 onBack, Function0 onNext, Function0 onCancel, Function0 onHelp, Function0 onRetry, Function0 onSkip, Function0 onDone, Function0 onClose, int changed) {
        this.$uiState = uiState;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onUnlink = onUnlink;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$onCancel = onCancel;
        this.$onHelp = onHelp;
        this.$onRetry = onRetry;
        this.$onSkip = onSkip;
        this.$onDone = onDone;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Flags are always built from the constant 1, whatever was passed to the constructor or to
        // invoke; the cast above only throws if the flags argument is null or not an Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        String title = this.$title;
        CameraLinkUiState uiState = this.$uiState;
        String subtitle = this.$subtitle;
        Function1 onUnlink = this.$onUnlink;
        Function0 onBack = this.$onBack;
        Function0 onNext = this.$onNext;
        Function0 onCancel = this.$onCancel;
        Function0 onHelp = this.$onHelp;
        Function0 onRetry = this.$onRetry;
        Function0 onSkip = this.$onSkip;
        Function0 onDone = this.$onDone;
        Function0 onClose = this.$onClose;
        // Order differs from the field order: uiState comes before title here, and a literal 0
        // closes the argument list.
        CameraLinkScreenKt.LinkScreenContent(uiState, title, subtitle, onUnlink, onBack, onNext, onCancel, onHelp, onRetry, onSkip, onDone, onClose, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
