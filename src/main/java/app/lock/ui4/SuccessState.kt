package app.lock.ui4

/**
 * Recalibration finished successfully
 *
 * @property username first name of the user
 */
class SuccessState(val username: String) : RecalibrateUiState {
    /**
     * Equality depends only on username, so two successes for the same first name are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessState) return false

        if (username != other.username) return false

        return true
    }

    override fun hashCode(): Int {
        return username.hashCode()
    }

    /**
     * Prints "Success", not the class name.
     */
    override fun toString(): String {
        return "Success(username=$username)"
    }

    /** The first name shown in the recalibration's last step text, as its step content names it. */
    val detail: String get() = username
}
