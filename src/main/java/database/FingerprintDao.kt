package database

/** The fingerprint store under the name LockViewModel imports. */
typealias FingerprintDao = app.database.dao.FingerprintRepository
