package sync

/**
 * What the stored-camera list is handed to on every change (ScanResultHandler kind 1, fed by the
 * SDK start-up task's camera flow): the camera hub, which connects new cameras and drops removed ones.
 */
internal typealias ListSyncer = app.camera.session.CameraHub
