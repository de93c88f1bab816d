/*
 * Reports a DisplayableError for OpenLockViewModel when run as a coroutine body: in the foreground
 * the error goes to the view model's dialog manager, and in the background its message is passed
 * to ToastManager with the transient message manager. create copies the captured view model and
 * error onto a new completion, and invoke builds such a copy and runs it.
 */
package app.lock.control2;

import kotlinx.coroutines.CoroutineScope;

import app.camera.DisplayableError;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.manager.ToastManager;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarDuration;

public final class ConnectStepThreeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OpenLockViewModel this$0;
    public final DisplayableError $error;

    public ConnectStepThreeLambda(OpenLockViewModel openLockViewModel, DisplayableError displayableError, Continuation completion) {
        super(2, completion);
        this.this$0 = openLockViewModel;
        this.$error = displayableError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is not kept, so every copy shows the same error through the same view
        // model.
        return new ConnectStepThreeLambda(this.this$0, this.$error, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        ConnectStepThreeLambda lambda = (ConnectStepThreeLambda) create(scope, (Continuation) completionValue);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so one call completes it and invoke can return Unit
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        OpenLockViewModel openLockViewModel = this.this$0;
        // Foreground state is checked when the body runs, so the display choice follows the app's
        // state at that moment.
        boolean isForeground = openLockViewModel.appLifecycle.isForeground();
        DisplayableError error = this.$error;
        if (isForeground) {
            openLockViewModel.dialogManager.show(error);
        } else {
            // in the background the error is shown as a short message instead of a dialog
            SnackbarDuration shortMode = SnackbarDuration.Short;
            ToastManager.showText(openLockViewModel.transientMessageManager, error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
