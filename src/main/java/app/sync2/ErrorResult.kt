/*
 * Pending action result carrying an error message, printed as Error(...).
 */
package app.sync2

data class ErrorResult(val errorMessage: String) : PendingAction {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
