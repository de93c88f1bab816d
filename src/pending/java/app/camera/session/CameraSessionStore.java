package app.camera.session;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.lock.ui.DatabaseQueryHandler;

/**
 * Holds per-camera session data keyed by camera id.
 */
public final class CameraSessionStore {
    public final MutableStateFlow state;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final MutableStateFlow readOnlyState;

    public CameraSessionStore() {
        Jd.e_2 dispatcher = Bd.K_2.a;
        // updateCamera runs every UpdateMapCoroutine through this scope.
        this.scope = Jd.d_2.V.t0(1);
        this.state = Ed.w.c(ed.v_2.s);
        // readOnlyState is the same object as state, not a separate view.
        this.readOnlyState = this.state;
    }

    public final Object updateCameraWith(String cameraId, CameraRotation rotation, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        Object updated = updateCamera(cameraId, new DatabaseQueryHandler(5, rotation), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes COROUTINE_SUSPENDED through while pending, and otherwise returns unit.
        return updated == suspended ? updated : kotlin.Unit.INSTANCE;
    }

    public final Object updateCamera(String cameraId, kotlin.jvm.functions.Function1 updater, kotlin.coroutines.Continuation continuation) {
        Object M2 = Bd.A_2.M(this.scope, new UpdateMapCoroutine(this, cameraId, updater, null), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes COROUTINE_SUSPENDED through while pending, and otherwise returns unit, whatever M
        // returned.
        return M2 == suspended ? M2 : kotlin.Unit.INSTANCE;
    }
}
