package app.database.dao

import com.bravenex.xlockprotocol.dto.AcousticSignal

/** LockDao's static signal converter, under the instance call form that the Cfa4100 row loader uses. */
internal fun LockDao.acousticSignalFromString(value: String): AcousticSignal = LockDao.acousticSignalFromString(value)
