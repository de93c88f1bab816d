package app.screen

import app.crashlytics.CrashlyticsController
import app.database.dao.AccessoryRepository
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef

// The share-access repositories under the names the app/screen share coroutines call them.

/** Creates the share flow's placeholder user on the lock, its accessories and the backend, to the end even if the caller leaves (CreateDummyUserCoroutine). */
suspend fun CrashlyticsController.syncLockAccess(): Result<AccessUserId> = createAccessUserInBackground()

/** The link between [lockId] and [accessoryId] (with the user's slot on the accessory), or null when they are not linked. */
suspend fun AccessoryRepository.findByLockAndAccessory(lockId: LockId, accessoryId: AccessoryId): LockAccessoryCrossRef? =
    find(lockId, accessoryId) as LockAccessoryCrossRef?

/** The message shown for [throwable] (the accessory share coroutines' error dialog). */
fun app.errors.ErrorMessageResolver.map(throwable: Throwable) = resolveErrorMessage(throwable)
