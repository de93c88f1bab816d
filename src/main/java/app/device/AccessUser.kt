/*
 * Holds one user's access record as read from a GraphQL fragment. The device-side user id and
 * username are optional, and the reader requires every other field.
 */
package app.device

import app.input.Permission
import com.apollographql.apollo.api.Fragment

data class AccessUser(
    val id: String,
    val firstName: String,
    val lastName: String,
    val permission: Permission,
    val deviceUserId: Int?,
    val deviceUsername: String?,
    val email: String,
    val hasRemoteAccess: Boolean,
) : Fragment.Data {
    override fun toString(): String =
        "AccessUserBackend(id=$id, firstName=$firstName, lastName=$lastName, permission=$permission, deviceUserId=$deviceUserId, deviceUsername=$deviceUsername, email=$email, hasRemoteAccess=$hasRemoteAccess)"
}
