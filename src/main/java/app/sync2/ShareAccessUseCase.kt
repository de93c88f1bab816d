package app.sync2

import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.navigation.ScreenNavigator
import app.lock.mapping.DeviceLockRepository
import app.ralsarix.repository.AccessUserRepository
import app.ui3.toProduct
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.flow.first

class ShareAccessUseCase(
    private val accessoryDao: AccessoryDao,
    private val bridgeDao: BridgeDao,
    private val shareAccessSession: ShareAccessSession,
    private val appNavigator: ScreenNavigator,
    private val lockRepository: DeviceLockRepository,
    private val accessUserRepository: AccessUserRepository,
) {
    /**
     * Opens the share access settings of the lock [lockId] under its stored name when the lock has
     * no access users yet (the add fingerprint user screen starts with it when it was given this
     * helper), as the fingerprint list's add button does; an unknown lock opens nothing.
     */
    suspend fun shareAccessIfNeeded(lockId: LockId) {
        if (accessUserRepository.observeAccessUsers(lockId).first().isNotEmpty()) return
        val lock = lockRepository.findLockById(lockId) ?: return
        openShareAccessSettings(lockId, lock.name)
    }

    /**
     * Opens the share access settings for the given lock.
     * Checks if the lock has a keypad or a finger scanner using the accessories' serials,
     * and if one of its wifi bridges has an admin user level.
     * @param lockId The ID of the lock
     * @param lockName Name of the lock
     */
    suspend fun openShareAccessSettings(lockId: LockId, lockName: String) {
        // An unknown lock id returns silently without navigating.
        val lock = lockRepository.findLockById(lockId) ?: return
        val serial = lock.xlUser.serial

        // A finger scanner counts as a keypad. Accessories are looked up by the lock's serial, not
        // its id.
        val hasKeypad = accessoryDao.getAccessoriesForLock(serial).any {
            it.serial.toProduct() is XLProduct.Keypad || it.serial.toProduct() is XLProduct.FingerScanner
        }

        val availableBridges = bridgeDao.getForLock(lockId)
        // One admin bridge is enough. With no bridges this is false.
        val hasAdminBridge = availableBridges
            .any { it.userLevel.isAdmin }

        // The session must be initialised before getScenario is read below.
        shareAccessSession.initializeWith(lockId, lockName, serial, hasKeypad, hasAdminBridge)

        val fragment = Screen.ShareAccessSettingsScreen()
        // The when has no else branch, so a new scenario will not compile until it is mapped here.
        val tutorialPageSet = when (shareAccessSession.getScenario()) {
            ShareAccessSession.Scenario.Mosi, ShareAccessSession.Scenario.Bordo6000AFP -> TutorialPageSets.ralsaRixReplacement
            ShareAccessSession.Scenario.Lanlavel, ShareAccessSession.Scenario.Hasi -> TutorialPageSets.ralsaRixOpening
        }
        // The settings screen is wrapped in the chosen tutorial page set instead of being opened
        // directly.
        val screen = TutorialPageSets.createFragment(tutorialPageSet, fragment)
        appNavigator.navigateTo(screen)
    }
}
