package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.navigation.Screen

/** The keypad lock whose codes the screen shows, as LanlaVelCodesViewModel reads it. */
val Screen.LanlaVelCodes.lanlaVelDto: LanlaVelDto get() = lockDto
