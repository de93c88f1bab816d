package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.navigation.Screen

/** The keypad lock whose codes the screen shows, as LanlaVelCodesViewModel reads it. */
val Screen.LanlaVelCodes.lanlaVelDto: LanlaVelDto get() = lockDto

/** The key garage the settings state holds, as LanlaVelSetupCodeViewModel2 reads it. */
val app.lanlavel.setup.State.lanlaVel: LanlaVelDto get() = lanlaVelDto

/** The settings state with the key garage replaced by [lanlaVel]. */
fun app.lanlavel.setup.State.copy(lanlaVel: LanlaVelDto) = copy(lanlaVelDto = lanlaVel)

/** The colour of a flow's progress line under the title bar (theme.AppColors.progressIndicator). */
internal val androidx.compose.material3.ColorScheme.progressColor: androidx.compose.ui.graphics.Color
    get() = ui.theme.ColorPalette.progressArc

/** The key garage whose settings the screen shows, as LanlaVelSetupCodeViewModel2 reads it. */
val Screen.LanlaVelConfiguration.lanlaVelDto: LanlaVelDto get() = lockDto

/**
 * The keypad lock [id] as a flow (null while the repository holds no LanlaVel lock of that id):
 * the repository's lock list narrowed like LanlaVelCodesViewModel does (LockFlow kind 5).
 */
@Suppress("UNCHECKED_CAST")
internal fun repository.LockRepository.observeDevice(id: com.bravenex.ralsarix.core.database.LockId): kotlinx.coroutines.flow.Flow<LanlaVelDto?> =
    repository.LockFlow(locksState, id, 5) as kotlinx.coroutines.flow.Flow<LanlaVelDto?>
