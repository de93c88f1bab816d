package app.access

import com.bravenex.xlockprotocol.dto.XLUserLevel

/**
 * A person's level at user rank or above (Master, Owner, Admin or User), as opposed to a device's
 * key: the levels may open the form factor step after activation (deviceFormFactorRoutine).
 */
internal val XLUserLevel.isUserOrHigher: Boolean
    get() = value <= XLUserLevel.User.value
