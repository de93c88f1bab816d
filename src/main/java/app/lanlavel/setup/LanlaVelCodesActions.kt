package app.lanlavel.setup

import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel

/**
 * The codes list's row action (LanlaVelCodesContent; the same body as ScreenCallbackAdapter's
 * case 10): opens the setup-code screen for that user as an existing user. The middle flag is
 * true only when the code belongs to the lock's own xlUser.
 */
fun LanlaVelCodesViewModel.onUserClicked(user: LanlaVelCodeUser) {
    val existingUser = LanlaVelSetupCodeViewModel.Scenario.ExistingUser(
        user.userIdOnLock,
        user.userIdOnLock == state.value.lockDto.xlUser.id,
        user.userName,
    )
    navigator.navigateTo(
        Screen.LanlaVelSetupCode(
            lockId = state.value.lockDto.id,
            lockName = state.value.lockDto.name,
            existingUser,
        )
    )
}
