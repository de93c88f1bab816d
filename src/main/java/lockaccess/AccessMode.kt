package lockaccess

/**
 * What the access user editor (LockAccessScreens.LockAccessEditor) lets the user do with the
 * shown access user: [EditMode] edits an existing user, [Create] a new one, [ReadOnly] only shows
 * it and [Pending] shows it while its change waits for the lock.
 */
sealed interface AccessMode {
    data object Create : AccessMode
    data object ReadOnly : AccessMode
    data object Pending : AccessMode
}

/** The editor's mode for an existing access user that the app's user may change. */
data object EditMode : AccessMode
