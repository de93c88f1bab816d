/*
 * Pairs an object's __typename with its AccessUserDetails fragment data; toString labels the value
 * AccessUser.
 */
package app.graphql

import app.device.AccessUserDetails

data class AccessUser2(
    val __typename: String, val accessUserDetailsFields: AccessUserDetails
) {
    override fun toString(): String =
        "AccessUser(__typename=$__typename, accessUserDetailsFields=$accessUserDetailsFields)"
}
