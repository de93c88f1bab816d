package com.bravenex.ralsarix.screen.settings.device.accessory.user

import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.navigation.Screen

/** The finger scanner whose users the screen shows, as FingerprintUsersViewModel reads it. */
val Screen.ScannerUsers.scanner: FingerScanner get() = accessory
