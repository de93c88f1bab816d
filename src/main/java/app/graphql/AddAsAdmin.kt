/*
 * Holds one admin-grant result: its GraphQL type name and device backend.
 */
package app.graphql

import app.device.DeviceBackend

data class AddAsAdmin(val __typename: String, val deviceBackend: DeviceBackend)
