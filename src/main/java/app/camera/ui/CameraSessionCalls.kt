package app.camera.ui

import app.camera.session.CameraSessionData
import app.camera.session.CameraSessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The latest snapshot image of the camera with DID [did] (its session's snapshotBytes), null while
 * the session has none; CameraViewModel publishes each one to busyState (ImageSaveContinuation).
 */
@Suppress("UNCHECKED_CAST")
internal fun CameraSessionStore.observeSession(did: String): Flow<ByteArray?> =
    state.map { (it as Map<String, CameraSessionData>)[did]?.snapshotBytes }
