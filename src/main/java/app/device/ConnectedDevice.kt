/*
 * Fragment data for one device: id, serial, optional name and battery level, communication details
 * and optional Device2.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class ConnectedDevice(
    private val id: String,
    val serial: String,
    val name: String?,
    val communicationDetails: CommunicationDetails,
    val device: Device2?,
    val batteryLevel: Int?
) : Fragment.Data {

    fun getId(): String = id
}
