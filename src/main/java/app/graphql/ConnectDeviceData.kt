package app.graphql

import com.apollographql.apollo.api.Mutation.Data

/**
 * Holds the connectDevice result as a single non-null field.
 */
data class ConnectDeviceData(
    val connectDevice: ConnectDevice
) : Data
