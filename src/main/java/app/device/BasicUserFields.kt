/*
 * Holds a user's id, first name and last name, all non-null.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class BasicUserFields(
    val id: String,
    val firstName: String,
    val lastName: String,
) : Fragment.Data
