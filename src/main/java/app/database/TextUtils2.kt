package app.database

import timber.log.Timber
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.util.Locale
import java.util.regex.Pattern

object TextUtils2 {

    /**
     * Each character is checked with a linear List.contains. UTF-16 surrogates are not listed, so
     * characters outside the BMP are always dropped.
     */
    val allowedChars: List<Int> = listOf(*arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123, 124, 125, 126, 127, 193, 192, 194, 196, 198, 199, 201, 200, 202, 203, 205, 204, 206, 207, 209, 211, 210, 212, 214, 140, 218, 217, 219, 220, 89, 225, 224, 226, 228, 230, 231, 233, 232, 234, 235, 237, 236, 238, 239, 241, 243, 242, 244, 246, 156, 250, 249, 251, 252, 255, 223))

    fun capitalizeFirst(source: String): String {
        if (source.isEmpty()) return source

        var newSource = source
        var firstLetter = source[0].toString()
        // Only a lowercase first character changes, using the device's default locale, so the
        // result can differ by locale.
        if (Character.isLowerCase(source[0])) {
            firstLetter = source[0].titlecase(Locale.getDefault())
        }
        newSource = firstLetter + source.substring(1)
        return newSource
    }

    /** A device name as the home screen's cards show it: with its first letter capitalised ([capitalizeFirst]). */
    fun displayName(name: String): String = capitalizeFirst(name)

    /** A user name as the lock stores it ([truncateUtf8]), the form the accessory pairing adds its user under. */
    fun encodeName(name: String): String = truncateUtf8(name)

    fun truncateUtf8(text: String): String {
        val utf8Charset = Charsets.UTF_8
        val bytes = text.toByteArray(utf8Charset)
        val buffer = ByteBuffer.wrap(bytes)

        // A multi-byte character cut at the limit is dropped. Seventeen ASCII letters plus "é"
        // take 19 bytes, and cutting at 18 leaves 17 letters.
        val maxDeviceAliasBytes = 18
        if (maxDeviceAliasBytes < buffer.limit()) {
            (buffer as Buffer).limit(maxDeviceAliasBytes)
        }

        val decoder = utf8Charset.newDecoder()
        // A partial sequence at the end is treated as malformed, so it is ignored rather than
        // raising an error.
        decoder.onMalformedInput(CodingErrorAction.IGNORE)

        var truncatedText = ""
        // get a new string so that any malformed characters will be trimmed.
        try {
            truncatedText = decoder.decode(buffer).toString()
        } catch (e: CharacterCodingException) {
            throw RuntimeException(e)
        }

        return truncatedText
    }

    fun sanitizeDeviceAlias(deviceAlias: String): String {
        // Curly apostrophes become ASCII before filtering, so they survive it. This keeps the
        // length, so the log fires only when characters are removed.
        val replaceApostrophes = Pattern.compile("[‘’]").matcher(deviceAlias).replaceAll("'")

        val filteredAlias = StringBuilder()
        for (i in 0 until replaceApostrophes.length) {
            val c: Char = replaceApostrophes[i]
            val code = c.code
            if (allowedChars.contains(code)) {
                filteredAlias.append(c)
            }
        }
        val result = filteredAlias.toString()

        if (deviceAlias.length != result.length) {
            Timber.d("[Device alias] trimmed from [$deviceAlias] to [$result]")
        }

        return result
    }

    fun stripBullets(text: String): String {
        return text.removePrefix("●").trim().toString()
    }

    /** Whether [text] holds the bullet (●) that [stripBullets] removes; a name may not contain one (the accessory's name field). */
    fun containsBullet(text: String): Boolean = text.contains("●")

    /** Whether [text] is empty or holds only whitespace (Kotlin's isBlank), as the PIN screens ask it. */
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** Whether [text] starts with a 0, which a measurement typed in millimetres may not (the cylinder measurement pages). */
    fun hasLeadingZero(text: CharSequence): Boolean = text.startsWith('0')
}
