/*
 * Wraps the throwable of a failed operation as a ResultEntity0.
 */
package app.sync2

data class ErrorResult2(val throwable: Throwable) : ResultEntity0 {
    override fun toString(): String {
        return "Error(throwable=$throwable)"
    }
}
