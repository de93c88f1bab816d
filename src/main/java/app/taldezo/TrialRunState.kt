package app.taldezo

/**
 * State for the trial run view model. @see CylinderTrialRunViewModel
 *
 * @param isActivated true if the lock is currently unlocked.
 * @param wasActivated true if the lock was activated at any time.
 * @param username first name of the current user
 */
data class State(
    val isActivated: Boolean = false,
    val username: String? = null,
    val wasActivated: Boolean = false
)
