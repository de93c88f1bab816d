package app.sync

import app.database.ConfigureLockBlock
import com.bravenex.ralsarix.core.dto.AccessUserWithSchedules
import app.database.TextUtils2
import app.database.dao.LockQueryCallable
import app.database.dao.LockQueryTask
import app.sync.model.SynchronizationDataResponse
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.dto.LockUserWithSchedules
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserInfo
import com.bravenex.xlockprotocol.dto.XLUserLevel
import timber.log.Timber

/**
 * Calculate which updates need to be made to the lock to be as close as possible to the backend.
 * List of users will determine which users have been deleted. All users that have a level of OWNER
 * will be skipped.
 *
 * @param data synchronization backend data associated with one lock
 * @param lockUsers users on the lock
 * @return differences between what is on the lock and synchronization data.
 */
suspend fun UserAndScheduleSync.LockSyncDifferences(
	data: SynchronizationDataResponse, lockUsers: List<LockUserWithSchedules>
): SynchronizationDifferences {
	val users = data.accessUserWithSchedules as List<AccessUserWithSchedules>

	Timber.tag(tag)
	Timber.d("Calculating backend differences")

	Timber.tag(tag)
	Timber.d(
		"Filtered users on the lock:\n" +
		lockUsers.map { it.user }.joinToString("\n")
	)

	Timber.tag(tag)
	Timber.d(
		"Users on the backend:\n" +
		users.map { it.accessUser }.joinToString("\n")
	)

	Timber.tag(tag)
	Timber.d(
		"Pairings backend:\n" +
		data.children.map { it }.joinToString("\n")
	)

	val lock = lockComponent.getDeviceHolder().getDeviceEntity()

	// Lock user ids held by bridges of this lock; these users are never put on the delete list.
	val bridgedUsers = ArrayList(
		(performSuspending(
			lockBridgeCrossRefDao.database,
			true,
			false,
			LockQueryCallable(2, lock.id)
		) as List<LockBridgeCrossRef>).map { it.bridgeUserOnLockId }
	)

	// The same rule applies to lock user ids held by accessories of this lock.
	val devicesOnUsers = ArrayList(
		(performSuspending(
			lockAccessoryCrossRefDao.database,
			true,
			false,
			LockQueryTask(28, lock.id)
		) as List<LockAccessoryCrossRef>).map { it.deviceUserIdOnLock }
	)

	// 1. Delete users, whose IDs do not match any of the access users on the backend. Skip users that are used by
	// bridges or accessories of this lock.
	val invalidUsers = lockUsers
		.filter { it.user.id !in bridgedUsers }
		.filter { it.user.id !in devicesOnUsers }
		.filter {
			// Any backend user with the same id keeps a lock user, Owner-level ones included.
			users.none { accessUser -> accessUser.accessUser.deviceUserId?.toByte() == it.user.id }
		}

	// 2. Delete schedules for users, which have schedules on the lock, that are not present on backend data
	val schedulesToDelete = ArrayList<XLScheduleZoned>()
	// 3. Create schedules from all access schedules, which do not match schedules on device based on their idOnLock
	val schedulesToCreate = ArrayList<ScheduleEntity>()
	// 4. Update schedules, whose idOnLock matches idOnLock on lock, but schedule data itself is different
	val schedulesToUpdate = ArrayList<ScheduleEntity>()
	// 5. Update all users, if their naming convention differs, as well as if their role has changed
	val usersToUpdate = ArrayList<XLUserInfo>()

	// Owner-level backend users are skipped, so their schedules, level and name are never
	// compared.
	for (backendUser in users.filter { ConfigureLockBlock.toXLUserLevel(it.accessUser.permission) != XLUserLevel.Owner }) {
		// Backend users are matched to lock users by userIdOnLock as a Byte, so only users already
		// on the lock get schedule and user updates; none are created here.
		val storedUser = lockUsers.find { it.user.id == backendUser.accessUser.deviceUserId?.toByte() }

		if (storedUser != null) {
			schedulesToDelete.addAll(storedUser.schedules
				.filter { storedSchedule -> backendUser.schedules.none { it.scheduleIdOnLock == storedSchedule.id } }
				.toList())

			schedulesToCreate.addAll(backendUser.schedules
				.filter { schedule -> storedUser.schedules.none { it.id == schedule.scheduleIdOnLock } }
			)

			// Only schedules with a matching id on the lock whose converted form differs land
			// here, so no schedule falls into both the create list and the update list.
			schedulesToUpdate.addAll(backendUser.schedules
				.map { schedule -> schedule to storedUser.schedules.find { it.id == schedule.scheduleIdOnLock } }
				.filter { (newSchedule, oldSchedule) -> oldSchedule != null && newSchedule.toXLScheduleZoned() != oldSchedule }
				.map { (newSchedule, _) -> newSchedule })

			// A non-null alias wins over "first last". For example, " Ann " with no last name
			// gives "Ann".
			val userName = backendUser.accessUser.run { "${firstName.trim()} ${lastName?.trim() ?: ""}".trim() }.run {
				backendUser.accessUser.deviceUsername ?: this
			}

			val storedName = TextUtils2.truncateUtf8(userName)

			// The lock's name is compared with the converted name, which is the same form that
			// gets sent.
			if (storedUser.user.level != ConfigureLockBlock.toXLUserLevel(backendUser.accessUser.permission) || storedUser.user.name != storedName) {
				usersToUpdate.add(
					XLUserInfo(
						id = backendUser.accessUser.deviceUserId!!.toByte(),
						flags = XLUserFlags(0),
						level = ConfigureLockBlock.toXLUserLevel(backendUser.accessUser.permission),
						name = storedName,
						0
					)
				)
			}
		}
	}

	val differences = SynchronizationDifferences(
		lockId = lock.id,
		lockName = lock.name,
		schedulesToDelete = schedulesToDelete,
		schedulesToCreate = schedulesToCreate,
		schedulesToUpdate = schedulesToUpdate,
		usersToDelete = invalidUsers.map { it.user },
		usersToUpdate = usersToUpdate
	)

	Timber.tag(tag)
	Timber.i("Sync differences $differences")

	return differences
}
