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
import app.ui.screens2.SpacingTokens;

/**
 * Handles form factor notifications from the lock by updating the step, showing a dialog or
 * resetting manually.
 */
public final class FormFactorEffect extends suspend.ContinuationImpl implements kotlin.jvm.functions.Function2 {
    public Object event;
    public final LockScreenViewModel owner;
    public final LockEntityComponents settings;

    public FormFactorEffect(LockScreenViewModel lockScreenViewModel, kotlin.coroutines.Continuation continuation, LockEntityComponents lockEntityComponents) {
        super(2, continuation);
        this.owner = lockScreenViewModel;
        this.settings = lockEntityComponents;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FormFactorEffect formFactorEffect = new FormFactorEffect(this.owner, continuation, this.settings);
        // Holds the notification for this run. Each emission gets its own instance through create.
        formFactorEffect.event = value;
        return formFactorEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        XLNotificationBase notification = (XLNotificationBase) first;
        FormFactorEffect formFactorEffect = (FormFactorEffect) create(notification, (kotlin.coroutines.Continuation) second);
        Unit unit = Unit.INSTANCE;
        formFactorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        XLNotificationBase notification = (XLNotificationBase) this.event;
        // Unknown and Ejected mean no form factor is present; every other value counts as present.
        boolean detected = notification instanceof DetectedFormFactorNotification;
        LockScreenViewModel lockScreenViewModel = this.owner;
        if (detected) {
            SpacingTokens currentStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
            boolean equals = currentStep.equals(ConnectionStatus.INSTANCE);
            SpacingTokens homeTecStep = StepHomeTec.INSTANCE;
            // nextStep starts as Idle and is also the value compared against below, so assigning
            // it before that comparison would change which branch runs.
            SpacingTokens nextStep = StepIdle.INSTANCE;
            if (!equals && !currentStep.equals(StepGallery.INSTANCE)) {
                // On HomeTec, an absent form factor keeps HomeTec, and a present one moves to
                // Idle.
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
            // The notification is stored together with the chosen step.
            lockScreenViewModel.updateState(new AccessoryActionLambda(11, notification, nextStep));
        } else if (notification instanceof ChangeFormFactorCancelledNotification) {
            // The confirm dialog is skipped while an abort is already in progress.
            if (!((ScreenState) lockScreenViewModel.liveState.getValue()).aborting) {
                LockScreenViewModel.showConfirmDialog(lockScreenViewModel);
            }
        } else if ((notification instanceof EmptyNotification) && this.settings.config.manualFormFactorReset) {
            Timber.Logger2.log("Setting form factor manually to Unknown, should be removed later on");
            lockScreenViewModel.updateState(new StateReducer(17));
        }
        return Unit.INSTANCE;
    }
}
