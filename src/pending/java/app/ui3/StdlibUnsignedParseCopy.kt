package app.ui3

// LIBRARY COPY, stays out of the build: Kotlin stdlib's unsigned string parsing
// (kotlin.text.UStringsKt: toUIntOrNull(String, radix), toULongOrNull(String, radix); RadixValidator.check
// stands for kotlin.text.CharsKt.checkRadix), moved here unchanged from AlarmSettingsKt.kt, whose own part
// (VolumeSettingsSection) stays there. The app uses the real stdlib (String.toUIntOrNull()/toULongOrNull()).

const val ZERO = 0

/**
 * Decimal only. An empty string, a lone "+", a leading "-" or any non-digit gives null.
 * Character.digit also accepts non-ASCII Unicode decimal digits.
 */
fun String.parseUIntOrNull(): UInt? {
    val radix = 10
    RadixValidator.check(radix)
    val length = length
    if (length == 0) {
        return null
    }
    var result = 0u
    val charAt = this[ZERO]
    var start: Int
    // Any first character below '0' is a sign candidate, but only '+' followed by at least one
    // more character passes.
    if (charAt < '0') {
        start = 1
        if (length == 1 || charAt != '+') {
            return null
        }
    } else {
        start = 0
    }
    // 119304647 is UInt.MAX_VALUE / 36; the exact limit for the radix is computed only when needed
    var limitBeforeMul = 119304647u
    for (index in start until length) {
        val digit = Character.digit(this[index].code, radix)
        if (digit < 0) {
            return null
        }
        // The first crossing of 119304647 swaps in the exact limit, UInt.MAX_VALUE / 10 =
        // 429496729. Crossing that limit returns null.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 119304647u) {
                return null
            }
            limitBeforeMul = UInt.MAX_VALUE / radix.toUInt()
            if (result > limitBeforeMul) {
                return null
            }
        }
        val multiplied = result * radix.toUInt()
        result = multiplied + digit.toUInt()
        // Catches wrap on the last digit: "4294967296" reaches 4294967290 + 6, which wraps to 0,
        // below multiplied, so null. "4294967295" passes.
        if (result < multiplied) {
            return null
        }
    }
    return result
}

fun String.parseULongOrNull(): ULong? {
    val radix = 10
    RadixValidator.check(radix)
    val length = length
    if (length == 0) {
        return null
    }
    var start = 0
    val charAt = this[ZERO]
    if (charAt < '0') {
        start = 1
        if (length == 1 || charAt != '+') {
            return null
        }
    }
    val uradix = 10uL
    var result = 0uL
    // 512409557603043100 is ULong.MAX_VALUE / 36; the exact limit for the radix is computed only when needed
    var limitBeforeMul = 512409557603043100uL
    for (index in start until length) {
        val digit = Character.digit(this[index].code, radix)
        if (digit < 0) {
            return null
        }
        // The exact limit swapped in here is ULong.MAX_VALUE / 10 = 1844674407370955161.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != 512409557603043100uL) {
                return null
            }
            limitBeforeMul = ULong.MAX_VALUE / uradix
            if (result > limitBeforeMul) {
                return null
            }
        }
        val multiplied = result * uradix
        result = digit.toUInt().toULong() + multiplied
        // "18446744073709551616" wraps on its final 6 and returns null. "18446744073709551615"
        // passes.
        if (result < multiplied) {
            return null
        }
    }
    return result
}
