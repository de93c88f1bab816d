package com.bravenex.ralsarix.navigation

import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.ObteLioDto

/*
 * The arguments of the bridge screens under the names their view models read them by: the bridge
 * the screen is opened for, and the lock linked with it.
 */

val Screen.BridgeAdmins.obteLio: ObteLioDto get() = obteLioDto

val Screen.BridgeAddNewAdmin.obteLio: ObteLioDto get() = obteLioDto

val Screen.BridgeSmartHome.obteLio: ObteLioDto get() = obteLioDto

val Screen.BridgeGoogle.obteLio: ObteLioDto get() = obteLioDto

val Screen.BridgeRemoteAccessUsers.obteLio: ObteLioDto get() = obteLioDto

val Screen.BridgeRemoteAccessUsers.connectedLock: ConnectedLockToBridge get() = connectedLockToBridge

val Screen.BridgeChangeNetwork.bridge: ObteLioDto get() = obteLioDto

/** The camera DID the manual camera wizard is opened with (the camera search passes the found camera's DID), or null. */
val Screen.CameraWizardManual.did: String? get() = cameraName
