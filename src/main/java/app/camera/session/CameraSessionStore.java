/*
 * Keeps every camera's CameraSessionData in one map inside a MutableStateFlow; readOnlyState is
 * the same flow object. Reads through get take the current map directly. Writes go through
 * updateCamera, which runs UpdateMapCoroutine on a dispatcher that runs one task at a time, so
 * each copy-modify-publish step starts from the previous step's map.
 */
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
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Parallelism 1 serializes updateCamera calls, which matters because each call copies and
        // replaces the whole map.
        this.scope = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null);
        // Starts empty, so get returns null for every id until that id's first update.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
        this.readOnlyState = this.state;
    }

    /** The stored session data of one camera, or null when it has none yet. */
    public final CameraSessionData get(String cameraId) {
        return (CameraSessionData) ((java.util.Map) this.state.getValue()).get(cameraId);
    }

    public final CameraSessionData getSession(String cameraId) {
        return get(cameraId);
    }

    public final Object updateCameraWith(String cameraId, CameraRotation rotation, kotlin.coroutines.Continuation continuation) {
        Object updated = updateCamera(cameraId, new DatabaseQueryHandler(5, rotation), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed up when the update suspended; otherwise the call completes
        // with Unit.
        return updated == suspended ? updated : kotlin.Unit.INSTANCE;
    }

    public final Object updateCamera(String cameraId, kotlin.jvm.functions.Function1 updater, kotlin.coroutines.Continuation continuation) {
        Object M2 = kotlinx.coroutines.BuildersKt.withContext(this.scope, new UpdateMapCoroutine(this, cameraId, updater, null), continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return M2 == suspended ? M2 : kotlin.Unit.INSTANCE;
    }
}
