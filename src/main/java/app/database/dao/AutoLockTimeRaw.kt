package app.database.dao

import com.bravenex.xlockprotocol.dto.AutoLockTime

/**
 * The stored form of an [AutoLockTime]: its four raw bytes in the order that the loaders hand
 * straight back to AutoLockTime (the same bytes that [AutoLockTimeWriter] binds).
 */
fun baseAutoLockTimeToRaw(time: AutoLockTime): ByteArray =
    byteArrayOf(time.activeFlag, time.timeFromRaw, time.timeToRaw, time.timezoneOffsetRaw)
