package app.camera.ui

import com.bravenex.ralsarix.navigation.Screen

/*
 * The argument-less screens are objects; the handlers (ScreenAction) name them in the call form of
 * a screen class, Screen.X(). Each call gives the object itself.
 */

internal operator fun Screen.WizardScan.invoke(): Screen.WizardScan = this

internal operator fun Screen.CameraQrScan.invoke(): Screen.CameraQrScan = this

internal operator fun Screen.CameraWizardSearch.invoke(): Screen.CameraWizardSearch = this
