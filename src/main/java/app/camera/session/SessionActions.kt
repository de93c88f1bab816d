package app.camera.session

/**
 * The update that CameraController.sendBytes hands to the session store: the bytes that the client's
 * listeners receive (the JPEG snapshot of the last decoded frame) become the session's snapshot, as
 * in fetchSnapshot.
 */
internal typealias CameraUpdateAction = BytesAction
