/*
 * Pairs a GraphQL __typename with the DeviceBackend it was read as.
 */
package app.graphql

import app.device.DeviceBackend

data class Device(val __typename: String, val deviceBackend: DeviceBackend)
