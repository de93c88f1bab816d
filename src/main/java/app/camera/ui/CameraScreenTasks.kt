package app.camera.ui

import kotlinx.coroutines.CoroutineScope

/*
 * The camera screen's bound handlers as the merged screen actions (ScreenAction kinds 0 to 7) launch
 * them, one task per handler of CameraViewModel in the order of their names (alarm, audio, intercom
 * release, light (kind 3, RefreshStatusJob), reconnect, stream start, stream stop, state refresh).
 * [completion] is the unused continuation slot of the launch form, always null.
 */

/** Kind 0, onAlarmClicked: the camera's alarm on or off. */
internal fun ConfirmDeleteTask(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { vm.sendToggleCommand() }

/** Kind 1, onAudioClicked: the camera's audio on or off. */
internal fun MobileDevice(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { vm.startAudio() }

/** Kind 2, onIntercomReleased: the intercom ends. */
internal fun DeviceGroupInfo(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { StopIntercomJob(vm)() }

/** Kind 4, onReconnectClicked: waits for the camera connection again. */
internal fun KeylessSettings(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ConnectCameraJob(vm)() }

/** Kind 5, onStartStream: the live view starts. */
internal fun KeypadSetupViewModel(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { LaunchMonitorJob(vm)() }

/** Kind 6, onStopStream: the live view stops. */
internal fun AccessPolicy(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { DisconnectCameraJob(vm)() }

/** Kind 7: the camera's alarm and light state are read again (refreshCameraState). */
internal fun LockSyncState(vm: CameraViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { vm.refreshCameraState() }
