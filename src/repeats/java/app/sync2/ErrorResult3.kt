/*
 * A BaseState carrying an error message, compared and hashed by that message alone, so two errors
 * with equal text are equal.
 */
package app.sync2

class ErrorResult(val errorMessage: String) : BaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return errorMessage.hashCode()
    }

    override fun toString(): String {
        return "Error(errorMessage=$errorMessage)"
    }
}
