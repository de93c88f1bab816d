/*
 * Suspend lambda that takes a CameraDto and writes it into the owning CameraSettingsViewModel's
 * form state. invoke builds a fresh instance through create, which stores the argument in dto, and
 * then runs invokeSuspend at once with Unit. invokeSuspend copies the current CameraFormState with
 * the new dto and keeps the existing camera name and security code.
 */
package app.camera2;

import app.ui3.ResultUtils;

import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.camera.CameraDto;


public final class CameraDtoContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create and read back in invokeSuspend; the instance that runs the body is always
     * the one create returned.
     */
    public Object dto;
    public final CameraSettingsViewModel owner;

    public CameraDtoContinuation(CameraSettingsViewModel cameraSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = cameraSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CameraDtoContinuation cameraDtoContinuation = new CameraDtoContinuation(this.owner, continuation);
        cameraDtoContinuation.dto = obj;
        return cameraDtoContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraDto cameraDto = (CameraDto) obj;
        CameraDtoContinuation cameraDtoContinuation = (CameraDtoContinuation) create(cameraDto, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cameraDtoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result is a failed kotlin.Result; invoke passes Unit, so that path does not
        // throw.
        kotlin.ResultKt.throwOnFailure(result);
        CameraDto cameraDto = (CameraDto) this.dto;
        StateViewModel stateViewModel = this.owner;
        // copy receives the new dto plus the current name and code, so only the camera data
        // changes: a state named "Door" keeps that name after a new dto arrives.
        stateViewModel.setState(((CameraFormState) stateViewModel.liveState.getValue()).copy(cameraDto, ((CameraFormState) stateViewModel.liveState.getValue()).getCameraName(), ((CameraFormState) stateViewModel.liveState.getValue()).getSecurityCode()));
        return kotlin.Unit.INSTANCE;
    }
}
