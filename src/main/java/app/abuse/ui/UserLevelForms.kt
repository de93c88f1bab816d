package app.abuse.ui

import com.bravenex.xlockprotocol.dto.XLUserLevel

/** A level that manages the device's users and settings (Master, Owner, Admin): marked in user rows. */
val XLUserLevel.privileged: Boolean get() = isAdmin
