/*
 * Reports a DisplayableError from LockController once run as a coroutine body: while the app is in
 * the foreground it goes to the dialog manager, otherwise its message text goes to ToastManager
 * through the transient message manager. create builds a fresh copy bound to a new completion, and
 * invoke runs that copy to the end at once.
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

public final class ConnectStepOneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockController this$0;
    public final DisplayableError $error;

    public ConnectStepOneLambda(LockController lockController, DisplayableError displayableError, Continuation completion) {
        super(2, completion);
        this.this$0 = lockController;
        this.$error = displayableError;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the captured controller and error are carried over.
        return new ConnectStepOneLambda(this.this$0, this.$error, completion);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completionValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        ConnectStepOneLambda lambda = (ConnectStepOneLambda) create(scope, (Continuation) completionValue);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so this single call finishes the work and its return
        // value can be dropped.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        LockController lockController = this.this$0;
        // Foreground state is read once when the body runs, not when the lambda was created.
        boolean isForeground = lockController.appLifecycle.isForeground();
        DisplayableError error = this.$error;
        if (isForeground) {
            lockController.dialogManager.show(error);
        } else {
            // in the background the error is shown as a short message instead of a dialog
            SnackbarDuration shortMode = SnackbarDuration.Short;
            ToastManager.showText(lockController.transientMessageManager, error.getMessage());
        }
        return Unit.INSTANCE;
    }
}
