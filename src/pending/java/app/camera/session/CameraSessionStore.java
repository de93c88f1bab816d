package app.camera.session;

import Ed.z0_2;

import app.lock.ui.DatabaseQueryHandler;

/**
 * Holds per-camera session data keyed by camera id.
 */
public final class CameraSessionStore {
    public final z0_2 state;
    public final Bd.t_2 scope;
    public final z0_2 readOnlyState;

    public CameraSessionStore() {
        Jd.e_2 dispatcher = Bd.K_2.a;
        // updateCamera runs every UpdateMapCoroutine through this scope.
        this.scope = Jd.d_2.V.t0(1);
        this.state = Ed.w.c(ed.v_2.s);
        // readOnlyState is the same object as state, not a separate view.
        this.readOnlyState = this.state;
    }

    public final Object updateCameraWith(String cameraId, CameraRotation rotation, jd.i continuation) {
        Object updated = updateCamera(cameraId, new DatabaseQueryHandler(5, rotation), continuation);
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        // Passes COROUTINE_SUSPENDED through while pending, and otherwise returns unit.
        return updated == suspended ? updated : dd.z_2.a;
    }

    public final Object updateCamera(String cameraId, rd.c_2 updater, hd.c_2 continuation) {
        Object M2 = Bd.A_2.M(this.scope, new UpdateMapCoroutine(this, cameraId, updater, null), continuation);
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        // Passes COROUTINE_SUSPENDED through while pending, and otherwise returns unit, whatever M
        // returned.
        return M2 == suspended ? M2 : dd.z_2.a;
    }
}
