/*
 * Pairs a __typename string with LogFields and prints as Log(__typename=...).
 */
package app.graphql

import app.device.LogFields

data class Log2(
    val typename: String,
    val logFields: LogFields
) {
    override fun toString(): String = "Log(__typename=$typename, logFields=$logFields)"
}
