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
