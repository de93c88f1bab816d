package app.camera.ui

import com.bravenex.ralsarix.navigation.Screen

/*
 * The argument-less screens are objects; the handlers (ScreenAction) name them in the call form of
 * a screen class, Screen.X(). Each call gives the object itself.
 */

internal operator fun Screen.WizardScan.invoke(): Screen.WizardScan = this

internal operator fun Screen.CameraQrScan.invoke(): Screen.CameraQrScan = this

internal operator fun Screen.CameraWizardSearch.invoke(): Screen.CameraWizardSearch = this

/*
 * The shown Bordo fingerprint screen's arguments as the "use fingerprint" handler (kind 28) carries
 * them into the Bordo scenario of the add-fingerprint screen: the lock's name, the lock and the
 * user on the lock.
 */
internal val Screen.BordoUseFingerprint.lock: String get() = deviceName

internal val Screen.BordoUseFingerprint.bordo get() = deviceId

internal val Screen.BordoUseFingerprint.user: Byte get() = userId
