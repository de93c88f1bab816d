package com.bravenex.ralsarix.screen.access.share

import app.screen.PermissionState
import kotlinx.coroutines.flow.StateFlow

// The share flow's answers under the names ShareAccessContent reads them by.

/** Whether the person gets a keypad (LanlaVel) code. */
val PermissionState.useKeypadCode: Boolean? get() = useLanlaVelCode

/** Whether the person's fingerprint is enrolled. */
val PermissionState.useFingerPrint: Boolean? get() = useFingerprint

/** Whether the person gets admin rights. */
val PermissionState.addAdminRights: Boolean? get() = adminRightsGranted

/** The answers so far, as ShareAccessScreen collects them. */
val ShareAccessViewModel2.permissionState: StateFlow<PermissionState> get() = liveState

/**
 * The usage scenario's answer: whether the person uses the lock with the app (its first option)
 * rather than only with the scenario's accessory, code or fingerprint (as ShareAccessScreenContent2
 * shows that step from allowAppUsage).
 */
val PermissionState.usageScenario: Boolean? get() = allowAppUsage

/**
 * The remote access answer, which ShareAccessContent's remote access step sets through the key
 * garage code callback (onUseKeypadCodeChanged), as ShareAccessScreenContent2 shows that section
 * from useLanlaVelCode.
 */
val PermissionState.useRemoteAccess: Boolean? get() = useLanlaVelCode

/**
 * ShareAccessViewModel2 sends nothing itself (the overview screen shares the access), so its
 * questionnaire is never submitting.
 */
val PermissionState.isSubmitting: Boolean get() = false

/**
 * The step run for each session value (app.screen.ShareAccessSettingsUpdate, a compiled coroutine
 * body): the six answers are copied from the newest session data into the permission state; the
 * enrolled fingerprint count stays.
 */
fun ShareAccessSettingsUpdate(viewModel: ShareAccessViewModel2): suspend (ShareAccessSession.Data?) -> Unit =
    { data -> viewModel.setState(data!!.mirrorInto(viewModel.liveState.value)) }
