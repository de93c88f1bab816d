package app.util

import android.os.Build
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.XLLocation
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Application wide constants
 */
object AppConstants {
    /**
     * The zero user id
     */
    val zeroUserId = AccessUserId("00000000-0000-0000-0000-000000000000")

    /**
     * The default latitude
     */
    const val latitude = 51.35698

    /**
     * The default longitude
     */
    const val longitude = 7.38304

    /**
     * The default location which is used in most parts
     */
    val defaultLocation = XLLocation(
        latitude,
        longitude,
        0,
        "Example Street 1, 00000 Sampletown",
    )

    /** The default coordinates and location under the names the location code reads them by. */
    const val DEFAULT_LAT = latitude
    const val DEFAULT_LON = longitude
    const val defaultLat = latitude
    const val defaultLon = longitude
    val DEFAULT_LOCATION: XLLocation get() = defaultLocation

    /**
     * Returns a formatter with a date only
     *
     * @return the formatter
     */
    fun mediumDateFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    /**
     * Returns a formatter with a short time
     *
     * @return the formatter
     */
    fun shortTimeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * Returns true if currently running on an emulator
     */
    val isEmulator: Boolean
        get() = Build.PRODUCT.contains("sdk")

    /**
     * Returns true if the name fits into 30 bytes, false otherwise
     * @param fullName the name
     */
    fun isNameValid(fullName: String): Boolean {
        // The limit counts UTF-8 bytes, not characters. Thirty ASCII letters pass, but sixteen
        // two-byte letters (32 bytes) fail. An empty name is 0 bytes and therefore valid.
        return fullName.toByteArray(Charsets.UTF_8).size <= 30
    }
}
