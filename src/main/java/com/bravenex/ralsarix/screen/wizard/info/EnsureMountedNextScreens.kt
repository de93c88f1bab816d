package com.bravenex.ralsarix.screen.wizard.info

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLQrCode

// The screens after EnsureMounted, built with the argument names EnsureMountedViewModel uses:
// qrCode is the screens' xlQrCode/qrCode, and addAsOwner the flag that TaldeZoInserted hands on to
// WizardActivate unchanged (TaldeZoViewModel).

fun TaldeZoInserted(qrCode: XLQrCode, addAsOwner: Boolean) = Screen.TaldeZoInserted(qrCode, addAsOwner)

fun WizardActivate(qrCode: XLQrCode, addAsOwner: Boolean) = Screen.WizardActivate(qrCode, addAsOwner)
