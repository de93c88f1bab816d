/*
 * Calibration mode for success that carries a username; equality and hash use only username, and
 * toString prints it as Success(username=…).
 */
package app.recalibrate

class UsernameSuccess(
    val username: String
) : CalibrationMode {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsernameSuccess) return false
        if (this.username != other.username) return false
        return true
    }

    override fun hashCode(): Int {
        return username.hashCode()
    }

    override fun toString(): String {
        return "Success(username=$username)"
    }
}
