package app.database.dao

/*
 * The lock/access-user link DAO under the name the link sync (syncLockAccessUsers) uses; its reads
 * and batch writes (getByLock, insertAll, deleteAll, updateAll) stand in LockAccessUserRepository.
 */
typealias LockAccessUserDao = LockAccessUserRepository
