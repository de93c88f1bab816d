/*
 * Holds an access user's id and nullable device user id; prints as AccessUser.
 */
package app.graphql

data class AccessUser4(
    val id: String,
    val deviceUserId: Int?)
{
    override fun toString() = "AccessUser(id=$id, deviceUserId=$deviceUserId)"
}
