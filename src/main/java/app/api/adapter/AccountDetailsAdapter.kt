/*
 * Converts an account-details response object to and from JSON. Reading makes one pass that
 * collects the typename and four lists, each decoded by its own element adapter. It then rewinds
 * and hands the same object to DeviceAdapter for the device fragment's fields. Writing emits the
 * same five keys in order and then lets DeviceAdapter append the device fields, so the writer must
 * already be inside an open object.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AccessUser2
import app.graphql.AccountDetails
import app.graphql.Child
import app.graphql.GeofenceNode
import app.graphql.SharingEntry
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import app.graphql.AdapterCalls.list
import app.graphql.AdapterCalls.nullable
import app.graphql.AdapterCalls.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AccountDetailsAdapter : Adapter<AccountDetails> {
  /**
   * Each name's position is the case number in fromJson's when, so reordering or inserting names
   * means moving the matching branches too; any other result from selectName ends the loop.
   */
  val responseFields = listOf("__typename", "accessUsers", "sharings", "geofences", "children")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDetails {
    var typename: String? = null
    var accessUsers: List<AccessUser2?>? = null
    var sharings: List<SharingEntry>? = null
    var geofences: List<GeofenceNode>? = null
    var children: List<Child>? = null

    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.resolve(reader, customScalarAdapters) as String
        // Only this list wraps its element adapter in nullable. An empty array still yields an
        // empty list, which passes the missing-field check below.
        1 -> accessUsers = list(nullable(obj(ScheduledItemAdapter, true))).readList(
            reader,
            customScalarAdapters
        )
        2 -> sharings =
            list(obj(TypenameDeviceFragmentAdapter, true)).readList(reader, customScalarAdapters)
        3 -> geofences =
            list(obj(TypenameFragmentAdapter, true)).readList(reader, customScalarAdapters)
        4 -> children =
            list(obj(DeviceNodeAdapter, true)).readList(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // Reads the device fragment from the start of the object again, after the first pass has
    // already reached its end; without the rewind it would find no keys left.
    val device = DeviceAdapter.readDevice(reader, customScalarAdapters)
    return AccountDetails(
        typename = typename ?: missingField(reader, "__typename"),
        accessUsers = accessUsers ?: missingField(reader, "accessUsers"),
        sharings = sharings ?: missingField(reader, "sharings"),
        geofences = geofences ?: missingField(reader, "geofences"),
        children = children ?: missingField(reader, "children"),
        device = device,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountDetails,
  ) {
    val accountDetails = value as AccountDetails
    writer.name("__typename")
    StringAdapter.dispatch(writer, customScalarAdapters, accountDetails.typename)
    writer.name("accessUsers")
    list(nullable(obj(ScheduledItemAdapter, true))).writeList(
        writer,
        customScalarAdapters,
        accountDetails.accessUsers
    )
    writer.name("sharings")
    list(obj(TypenameDeviceFragmentAdapter, true)).writeList(
        writer,
        customScalarAdapters,
        accountDetails.sharings
    )
    writer.name("geofences")
    list(obj(TypenameFragmentAdapter, true)).writeList(
        writer,
        customScalarAdapters,
        accountDetails.geofences
    )
    writer.name("children")
    list(obj(DeviceNodeAdapter, true)).writeList(
        writer,
        customScalarAdapters,
        accountDetails.children
    )
    // The device fragment's fields go into the same object right after children; no nested object
    // is opened for them.
    DeviceAdapter.writeDevice(writer, customScalarAdapters, value.device)
  }
}
