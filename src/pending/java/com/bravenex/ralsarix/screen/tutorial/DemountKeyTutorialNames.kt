package com.bravenex.ralsarix.screen.tutorial

import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.navigation.Screen

/** The cylinder whose key is demounted, as DemountKeyTutorialViewModel reads the screen's argument. */
val Screen.DemountKeyCylinder.cylinderDto: CylinderDto get() = lockDto
