package app.database.dao

/**
 * The fingerprint actions' DAO under the name the finger scanner's synchronizer uses; FingerprintRepository
 * takes the same DAO as its fingerprintActionListDao.
 */
typealias FingerprintActionListDao = FingerprintActionRepository
