package app.camera2;

import app.ui3.ResultUtils;

import app.viewmodel.StateViewModel;

import com.bravenex.ralsarix.camera.CameraDto;

import dd.z_2;

public final class CameraDtoContinuation extends jd.i implements rd.e_2 {
    public Object dto;
    public final CameraSettingsViewModel owner;

    public CameraDtoContinuation(CameraSettingsViewModel cameraSettingsViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = cameraSettingsViewModel;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        // Each call gets a fresh frame that carries its own dto, so separate emissions never share
        // a field.
        CameraDtoContinuation cameraDtoContinuation = new CameraDtoContinuation(this.owner, continuation);
        cameraDtoContinuation.dto = obj;
        return cameraDtoContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraDto cameraDto = (CameraDto) obj;
        CameraDtoContinuation cameraDtoContinuation = (CameraDtoContinuation) i((hd.c_2) obj2, cameraDto);
        z_2 unit = z_2.a;
        // The body runs at once with unit as the result, so invoke returns unit without
        // suspending.
        cameraDtoContinuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        CameraDto cameraDto = (CameraDto) this.dto;
        StateViewModel stateViewModel = this.owner;
        // Reads the state current at this moment and replaces only the camera dto through copy.
        stateViewModel.setState(CameraFormState.copy((CameraFormState) stateViewModel.liveState.getValue(), cameraDto, null, null, 6));
        return z_2.a;
    }
}
