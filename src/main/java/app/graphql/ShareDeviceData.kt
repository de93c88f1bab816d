/*
 * Holds the shareDevice mutation's reply, a single string value.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

data class ShareDeviceData(
    val shareDevice: String
) : Data
