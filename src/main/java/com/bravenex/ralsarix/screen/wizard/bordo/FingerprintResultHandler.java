/*
 * Handles one fingerprint-enrollment progress notification for AddFingerprintViewModel as a
 * coroutine body. A count of -1 or a state of 251 is treated as a failure: enrollment stops, the
 * running job is cancelled and a bottom sheet offers try again or cancel. When the current count
 * reaches the maximum, the Bordo-type scenarios store requestCode as the new state. In that case
 * the job is also cancelled and AddFingerprintScenarioCoroutine is launched in the view model's
 * scope. Any lower count is published as the new state.
 */
package com.bravenex.ralsarix.screen.wizard.bordo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;



import com.bravenex.ralsarix.R;
import com.bravenex.ralsarix.dialog.util.Button2;
import com.bravenex.ralsarix.dialog.util.Text;
import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.xlockprotocol.dto.XLNotificationFingerprintEnrollmentState;

import app.fingerprint2.FingerprintActions;

public final class FingerprintResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The notification handed to create; invokeSuspend casts it back to
     * XLNotificationFingerprintEnrollmentState.
     */
    public Object response;
    public final AddFingerprintViewModel viewModel;
    public final int requestCode;

    public FingerprintResultHandler(AddFingerprintViewModel addFingerprintViewModel, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = addFingerprintViewModel;
        this.requestCode = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FingerprintResultHandler fingerprintResultHandler = new FingerprintResultHandler(this.viewModel, this.requestCode, completion);
        fingerprintResultHandler.response = value;
        return fingerprintResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        XLNotificationFingerprintEnrollmentState enrollment = (XLNotificationFingerprintEnrollmentState) obj;
        FingerprintResultHandler handler = (FingerprintResultHandler) create(enrollment, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        XLNotificationFingerprintEnrollmentState enrollment = (XLNotificationFingerprintEnrollmentState) this.response;
        byte current = enrollment.getCurrentCount();
        AddFingerprintViewModel addFingerprintViewModel = this.viewModel;
        byte max;
        // max is assigned inside the condition, so it is read only when current is not -1. Because
        // && evaluates left to right, max is always set before the equality test below.
        if (current != -1 && (max = enrollment.getMaxCount()) != -1 && enrollment.getState() != 251) {
            // Example: current 5 with max 5 ends enrollment, while current 3 with max 5 falls to
            // the else branch and stores 3 as progress.
            if (current == max) {
                AddFingerprintViewModel.Scenario scenario = addFingerprintViewModel.getScreen().getScenario();
                // Only the two Bordo scenarios store requestCode in the state; scanner scenarios
                // go straight to stopping and launching the next step.
                if (scenario instanceof AddFingerprintViewModel.Scenario.ShareAccessBordo
                        || scenario instanceof AddFingerprintViewModel.Scenario.Bordo) {
                    ((AddFingerprintState) addFingerprintViewModel.liveState.getValue()).getClass();
                    addFingerprintViewModel.setState(new AddFingerprintState(this.requestCode));
                }
                // The flag is cleared and the job cancelled and nulled before the next coroutine
                // is launched, so the view model holds no reference to the finished job when that
                // step starts.
                addFingerprintViewModel.started = false;
                Job job = addFingerprintViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                addFingerprintViewModel.job = null;
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(addFingerprintViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFingerprintScenarioCoroutine(addFingerprintViewModel, null));
            } else {
                ((AddFingerprintState) addFingerprintViewModel.liveState.getValue()).getClass();
                addFingerprintViewModel.setState(new AddFingerprintState(enrollment.getCurrentCount()));
            }
        } else {
            addFingerprintViewModel.started = false;
            Job job = addFingerprintViewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            addFingerprintViewModel.job = null;
            Text.Resources resources = new Text.Resources(R.string.an_error_has_occurred);
            // The two buttons get FingerprintActions bound to the same view model, differing only
            // in their integer argument.
            Button2 tryAgain = new Button2(R.string.keyword_try_again, new FingerprintActions(addFingerprintViewModel, 6));
            Button2 cancel = new Button2(R.string.keyword_cancel, new FingerprintActions(addFingerprintViewModel, 7));
            UiStateHolder.showBottomSheet(addFingerprintViewModel.dialogManager, null, resources, tryAgain, cancel, null, 17);
        }
        return kotlin.Unit.INSTANCE;
    }
}
