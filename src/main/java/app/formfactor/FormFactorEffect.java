/*
 * Reacts to each notification from the lock protocol inside a coroutine and updates the
 * LockScreenViewModel to match. A detected-form-factor notification stores the reported form
 * factor in the screen state and may move the step between Waiting and Connected. A
 * form-factor-cancelled notification opens the confirm dialog unless the screen is aborting. An
 * empty notification changes nothing unless MANUAL_FORM_FACTOR_RESET is on. create captures the
 * notification in event, and invoke runs the body at once; the body has no suspension point.
 */
package app.formfactor;

import app.accessory.sync2.LockEntityComponents;
import accessory.ui2.AccessoryActionLambda;
import com.bravenex.xlockprotocol.dto.ChangeFormFactorCancelledNotification;
import com.bravenex.xlockprotocol.dto.DetectedFormFactorNotification;
import com.bravenex.xlockprotocol.dto.EmptyNotification;
import com.bravenex.xlockprotocol.dto.XLFormFactor;
import com.bravenex.xlockprotocol.dto.XLNotificationBase;
import timber.log.Timber;
import app.firmware.StateReducer;
import app.ui3.ResultUtils;
import kotlin.Unit;
import ui.ScreenStates;

public final class FormFactorEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The notification being handled; create sets it before invokeSuspend reads it.
     */
    public Object event;
    public final LockScreenViewModel owner;

    /** Whether an empty notification sets the form factor back to Unknown (a stop-gap the code marks for removal; off). */
    static final boolean MANUAL_FORM_FACTOR_RESET = false;
    /**
     * Passed on to every copy made by create; invokeSuspend does not read it.
     */
    public final LockEntityComponents settings;

    public FormFactorEffect(LockScreenViewModel lockScreenViewModel, kotlin.coroutines.Continuation continuation, LockEntityComponents lockEntityComponents) {
        super(2, continuation);
        this.owner = lockScreenViewModel;
        this.settings = lockEntityComponents;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FormFactorEffect formFactorEffect = new FormFactorEffect(this.owner, continuation, this.settings);
        formFactorEffect.event = value;
        return formFactorEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        XLNotificationBase notification = (XLNotificationBase) first;
        // A new instance for each notification, so calls running at the same time do not share
        // event.
        FormFactorEffect formFactorEffect = (FormFactorEffect) create(notification, (kotlin.coroutines.Continuation) second);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit, so the result is dropped and Unit is returned directly.
        formFactorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultUtils.throwIfFailure(value);
        XLNotificationBase notification = (XLNotificationBase) this.event;
        boolean detected = notification instanceof DetectedFormFactorNotification;
        LockScreenViewModel lockScreenViewModel = this.owner;
        if (detected) {
            ScreenStates currentStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
            boolean equals = currentStep.equals(ScreenStates.Connecting);
            ScreenStates homeTecStep = ScreenStates.Waiting;
            ScreenStates nextStep = ScreenStates.Connected;
            // From Connecting or Initial, a known form factor leads to Connected and Unknown or
            // Ejected to Waiting. From Waiting, a known one leads to Connected and Unknown or
            // Ejected stays in Waiting. From Connected, Unknown or Ejected falls back to Waiting,
            // otherwise it stays. Any other step is kept. Example: Waiting plus a known form
            // factor gives Connected.
            if (!equals && !currentStep.equals(ScreenStates.Initial)) {
                if (currentStep.equals(homeTecStep)) {
                    XLFormFactor homeTecFormFactor = ((DetectedFormFactorNotification) notification).formFactor;
                    if (homeTecFormFactor == XLFormFactor.Unknown || homeTecFormFactor == XLFormFactor.Ejected) {
                        nextStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
                    }
                } else if (currentStep.equals(nextStep)) {
                    XLFormFactor idleFormFactor = ((DetectedFormFactorNotification) notification).formFactor;
                    if (idleFormFactor == XLFormFactor.Unknown || idleFormFactor == XLFormFactor.Ejected) {
                        nextStep = homeTecStep;
                    } else {
                        nextStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
                    }
                } else {
                    nextStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
                }
            } else {
                XLFormFactor formFactor = ((DetectedFormFactorNotification) notification).formFactor;
                if (formFactor == XLFormFactor.Unknown || formFactor == XLFormFactor.Ejected) {
                    nextStep = homeTecStep;
                }
            }
            // Reads liveState again and copies it, so all other fields keep their current values;
            // only formFactor and the step change, and formFactor is written even when the step
            // stays the same.
            ScreenState current = (ScreenState) lockScreenViewModel.liveState.getValue();
            lockScreenViewModel.setState(current.copy(current.getSerial(), current.getLockState(), ((DetectedFormFactorNotification) notification).formFactor,
                    current.getConnected(), current.getMonitoringMode(), current.getShackleErrorFlags(), current.getSpecificFlags(), nextStep, current.aborting));
        } else if (notification instanceof ChangeFormFactorCancelledNotification) {
            // While aborting, a cancellation is ignored and no confirm dialog is shown.
            if (!((ScreenState) lockScreenViewModel.liveState.getValue()).aborting) {
                lockScreenViewModel.showConfirmDialog();
            }
        } else if ((notification instanceof EmptyNotification) && MANUAL_FORM_FACTOR_RESET) {
            Timber.i("Setting form factor manually to Unknown, should be removed later on");
            lockScreenViewModel.updateState((kotlin.jvm.functions.Function1) new StateReducer(17));
        }
        return Unit.INSTANCE;
    }
}
