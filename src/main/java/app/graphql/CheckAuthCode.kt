/*
 * Pairs a success flag with a message that may be null.
 */
package app.graphql

data class CheckAuthCode(
	val success: Boolean,
	val message: String?
)
