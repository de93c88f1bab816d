/*
 * Syncs the lock's permissions, then its extended permissions only if the current user's level
 * grants extended access. Either sync is skipped when no permission service exists.
 */
package app.alarm.sensitivity

class AlarmPermissionSyncer(
    private val owner: AccessPolicy
) {
    suspend operator fun invoke(): Unit {
        owner.lockController.permissionService()?.syncPermissions()
        if (owner.lockController.accountRepository().currentAccount().xlUser.level.hasExtendedAccess) {
            owner.lockController.permissionService()?.syncExtendedPermissions()
        }
    }
}
