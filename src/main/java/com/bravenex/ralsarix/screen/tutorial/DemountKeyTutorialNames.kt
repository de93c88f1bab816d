package com.bravenex.ralsarix.screen.tutorial

import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.navigation.Screen

/** The cylinder whose key is demounted, as DemountKeyTutorialViewModel reads the screen's argument. */
val Screen.DemountKeyCylinder.cylinderDto: CylinderDto get() = lockDto

/**
 * The application-wide scope (app.di.AppCoroutineScope.INSTANCE) under the class's name, so
 * `AppCoroutineScope.launch { }` reads it as the scope value.
 */
internal val AppCoroutineScope: kotlinx.coroutines.CoroutineScope
    get() = app.di.AppCoroutineScope.INSTANCE
