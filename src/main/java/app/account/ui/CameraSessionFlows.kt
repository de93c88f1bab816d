package app.account.ui

import app.camera.session.CameraSessionData
import app.camera.session.CameraSessionStore
import kotlinx.coroutines.flow.StateFlow

/** The session data of every camera by camera id, as the store exposes it (its readOnlyState). */
@Suppress("UNCHECKED_CAST")
val CameraSessionStore.publicState: StateFlow<Map<String, CameraSessionData>>
    get() = readOnlyState as StateFlow<Map<String, CameraSessionData>>
