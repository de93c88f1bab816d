/*
 * Pairs a sharing's __typename with its SharingFields fragment data.
 */
package app.graphql

import app.device.SharingFields

data class SharingEntry(
    val typename: String,
    val sharingFields: SharingFields,
) {
    override fun toString() = "Sharing(__typename=$typename, sharingFields=$sharingFields)"
}
