package app.bridge.wizard

import com.bravenex.ralsarix.core.database.AccessUserId

/** The user's id under the name the remote access switch callback (ScreenCallbacks) matches it by. */
val RemoteAccessUser.id: AccessUserId
    get() = userId
