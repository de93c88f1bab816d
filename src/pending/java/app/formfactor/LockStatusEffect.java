/*
 * Runs as a coroutine body for each LockStatus delivered to the LockScreenViewModel. It decides
 * whether a screen at StepSettings should move to StepDetect, then applies an
 * AccessoryActionLambda reducer built from kind 10, the status and the chosen step. Only a screen
 * that is currently at StepSettings can change step here; any other step is passed through
 * unchanged. The body never suspends.
 */
package app.formfactor;

import accessory.ui2.AccessoryActionLambda;
import com.bravenex.xlock.dto.LockState;
import com.bravenex.xlock.dto.LockStatus;
import com.bravenex.xlockprotocol.dto.HomeTecFlag;
import com.bravenex.xlockprotocol.dto.ShackleErrorHomeTec;
import com.bravenex.xlockprotocol.dto.MonitoringMode;
import app.ui3.ResultUtils;
import kotlin.Unit;
import app.ui.screens2.SpacingTokens;

public final class LockStatusEffect extends suspend.ContinuationImpl implements kotlin.jvm.functions.Function2 {
    public final LockScreenViewModel owner;
    public Object status;

    public LockStatusEffect(LockScreenViewModel lockScreenViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = lockScreenViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LockStatusEffect lockStatusEffect = new LockStatusEffect(this.owner, continuation);
        lockStatusEffect.status = value;
        return lockStatusEffect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        LockStatus lockStatus = (LockStatus) first;
        LockStatusEffect lockStatusEffect = (LockStatusEffect) create(lockStatus, (kotlin.coroutines.Continuation) second);
        Unit unit = Unit.INSTANCE;
        lockStatusEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(value);
        LockStatus lockStatus = (LockStatus) this.status;
        MonitoringMode monitoringMode = lockStatus.getMonitoringMode();
        // Counts as monitoring only for Alarm, Tracking or Geofence; any other mode is false.
        boolean monitoring = monitoringMode == MonitoringMode.Alarm || monitoringMode == MonitoringMode.Tracking || monitoringMode == MonitoringMode.Geofence;
        LockScreenViewModel lockScreenViewModel = this.owner;
        SpacingTokens currentStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
        SpacingTokens nextStep = StepSettings.INSTANCE;
        if (currentStep.equals(nextStep)) {
            // The screen stays on StepSettings if any of these holds: a NoFormFactorLearned error,
            // the FormFactorActive flag, a lock state of Undefined, OpenAndLocked or Detached, or
            // Locked while monitoring; otherwise it moves to StepDetect. Example: Locked with mode
            // Alarm stays, while Locked with a mode outside the three monitoring ones, and no
            // error or flag, moves to StepDetect.
            if (!(lockStatus.getSpecificShackleErrorCode().contains(ShackleErrorHomeTec.NoFormFactorLearned) || lockStatus.getSpecificFlags().contains(HomeTecFlag.FormFactorActive) || (lockStatus.getLockState() instanceof LockState.Undefined) || (lockStatus.getLockState() instanceof LockState.OpenAndLocked) || (lockStatus.getLockState() instanceof LockState.Detached) || ((lockStatus.getLockState() instanceof LockState.Locked) && monitoring))) {
                nextStep = StepDetect.INSTANCE;
            }
        } else {
            // Off StepSettings the current step is read again and kept as it is.
            nextStep = ((ScreenState) lockScreenViewModel.liveState.getValue()).screenState;
        }
        // The chosen step goes into the reducer together with the status and is not written to the
        // state separately.
        lockScreenViewModel.updateState(new AccessoryActionLambda(10, lockStatus, nextStep));
        return Unit.INSTANCE;
    }
}
