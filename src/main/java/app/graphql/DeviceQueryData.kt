/*
 * Holds the device returned as the response data of a query.
 */
package app.graphql

import com.apollographql.apollo.api.Query.Data

data class DeviceQueryData(
    val device: DeviceQueryDevice
) : Data
