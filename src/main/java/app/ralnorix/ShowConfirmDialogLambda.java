/*
 * Coroutine body that opens a confirmation bottom sheet for the owner view model. The message is
 * filled with the current lock's name, OK runs an OwnerActionLambda of kind 12 on the view model,
 * and Cancel runs a SwitchLambda of kind 15. The lock name is read from liveState when the body
 * runs, not when the lambda is built, and the body returns Unit without suspending.
 */
package app.ralnorix;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ResultUtils;

import app.wear.OwnerActionLambda;

import com.bravenex.ralsarix.R;
import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ralsarix.ui.SwitchLambda;

public final class ShowConfirmDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BridgeRemoteAccessUsersViewModel owner;

    public ShowConfirmDialogLambda(BridgeRemoteAccessUsersViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is not kept; only the owner carries over to the new instance.
        return new ShowConfirmDialogLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowConfirmDialogLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        BridgeRemoteAccessUsersViewModel viewModel = this.owner;
        UiStateHolder dialogManager = viewModel.dialogManager;
        Text.Resources title = new Text.Resources(R.string.action_confirmation);
        // The lock name is the single format argument for the message, so getLockDto must return a
        // non-null value here or the call throws NullPointerException.
        Serializable[] messageArgs = {((RalnoRixState) viewModel.liveState.getValue()).getLockDto().getName()};
        Text.Resources message = new Text.Resources(R.string.remove_bridge_access_message, messageArgs);
        Button2 button2 = new Button2(R.string.btn_ok, new OwnerActionLambda(12, viewModel));
        SwitchLambda dismissAction = new SwitchLambda(15);
        UiStateHolder.showBottomSheet(dialogManager, title, message, button2, new Button2(R.string.btn_cancel, dismissAction), null, 16);
        return Unit.INSTANCE;
    }
}
