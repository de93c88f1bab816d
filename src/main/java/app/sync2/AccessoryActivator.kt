package app.sync2

import app.backend.BackendRepository2
import app.database.dao.AccessoryDao
import com.bravenex.ralsarix.core.database.AccessoryId
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The class the first commit names for two jobs (one constructor a role, as the minified build
 * merged them): it activates a paired accessory (its stored row takes the serial it was activated
 * with, before AccessoryActivateViewModel opens the accessory's details), and it is the password
 * reset screen's repository (ResetPasswordViewModel.passwordRepository): the new password is set
 * with the emailed code, then the user is logged in with it.
 */
class AccessoryActivator private constructor(
    private val accessoryDao: AccessoryDao?,
    private val noAuthApiClient: BackendRepository2?,
    private val loginUseCase: LoginUseCase?,
) {

    /** Accessory activation: the accessory rows. */
    @Inject constructor(accessoryDao: AccessoryDao) : this(accessoryDao, null, null)

    /** Password reset: the backend calls that need no log-in, and the log-in that follows. */
    constructor(noAuthApiClient: BackendRepository2, loginUseCase: LoginUseCase) : this(null, noAuthApiClient, loginUseCase)

    /** Throws when no accessory is stored under [accessoryId], so no screen is opened. */
    suspend fun activate(accessoryId: AccessoryId, serial: String) {
        val dao = requireNotNull(accessoryDao)
        val stored = dao.observeAccessory(accessoryId)
            ?: throw NoSuchElementException("No accessory stored under ${accessoryId.value}")
        dao.insertOneOrThrow(stored.copy(serial = serial))
    }

    /**
     * Sets [newPassword] for [email] with the reset [code] the user was sent (the backend's
     * resetPasswordByCode), then logs in with the new password: the log-in's result (signed in, or
     * a second factor to confirm). A refused or failed reset ends in ThrowableErrorState;
     * cancellation is passed on.
     */
    suspend fun resetPassword(email: String, code: String, newPassword: String): AccountResult = try {
        check(requireNotNull(noAuthApiClient).requestPasswordReset(email, code, newPassword)) {
            "The password reset was refused"
        }
        requireNotNull(loginUseCase).login(email, newPassword) as AccountResult
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ThrowableErrorState(e)
    }
}
