/*
 * Groups child and parent user ids with userAES and userSecret strings.
 */
package app.device

data class CommunicationDetails(
    val childUserId: Int,
    private val parentUserId: Int,
    val userAES: String,
    val userSecret: String
) {

    fun getParentUserId(): Int = parentUserId
}
