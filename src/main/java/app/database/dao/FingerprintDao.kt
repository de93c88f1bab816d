package app.database.dao

/** The fingerprint table's DAO as the accessory and fingerprint repositories name it. */
typealias FingerprintDao = FingerprintRepository
