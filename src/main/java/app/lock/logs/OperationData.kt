/*
 * Opened, unlocked and locked operation counts; a null count is not shown.
 */
package app.lock.logs

data class OperationData(val opened: Int?, val unlocked: Int?, val locked: Int?)
