package app.camera.session;

import app.ui3.r7_2;

import java.util.Map;

public final class MapLookupCoroutine extends jd.i implements rd.e_2 {
    public final String cameraId;
    public final CameraSessionStore store;

    public MapLookupCoroutine(CameraSessionStore cameraStore, String cameraId, hd.c_2 continuation) {
        super(2, continuation);
        this.store = cameraStore;
        this.cameraId = cameraId;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // Reads one snapshot of the state map. Returns null when the camera id has no entry.
        return ((Map) this.store.state.getValue()).get(this.cameraId);
    }

    @Override // rd.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once with a unit result.
        return ((MapLookupCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new MapLookupCoroutine(this.store, this.cameraId, continuation);
    }
}
