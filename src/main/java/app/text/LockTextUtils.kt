package app.text

import app.database.TextUtils2

/**
 * Names in the form the lock stores them. The share flow (CrashlyticsController) names a new lock
 * user through [toLockName].
 */
object LockTextUtils {

    /**
     * The name cut to the lock's 18 UTF-8 bytes ([TextUtils2.truncateUtf8]), as AddLockUseCase and
     * LockAccessUserSync send user names to the lock.
     */
    fun toLockName(name: String): String = TextUtils2.truncateUtf8(name)
}
