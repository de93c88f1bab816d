/*
 * Account result wrapping a throwable, printed as Error(throwable=...).
 */
package app.sync2

data class ThrowableErrorState(val throwable: Throwable) : AccountResult {
    override fun toString(): String = "Error(throwable=$throwable)"
}
