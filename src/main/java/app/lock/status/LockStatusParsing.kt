package app.lock.status

/**
 * What the user sync reads from the lock status the backend keeps for a lock (its raw hex).
 * [usersChanged]: whether the lock's users and schedules are to be synchronised.
 */
class BackendLockStatus(val raw: String?, val usersChanged: Boolean)

/**
 * Reads the backend's raw lock status. GUESS: the status hex carries no flag the app reads for
 * changed users, so every sync counts the users as changed and reads them from the lock.
 */
fun parseLockStatus(raw: String?): BackendLockStatus = BackendLockStatus(raw, usersChanged = true)
