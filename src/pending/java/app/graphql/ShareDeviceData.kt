package app.graphql

import app.graphql.model.Listener

/**
 * A String, because the shareDevice mutation selects no fields.
 */
data class ShareDeviceData(
    val shareDevice: String
) : Listener
