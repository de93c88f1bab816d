package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AccessUser4
import app.graphql.AccountDetails
import app.graphql.Child2
import app.graphql.GeofenceNode
import app.graphql.SharingEntry
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.graphql.model.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes AccountDetails: four list fields plus the device fragment, whose fields sit in
 * the same JSON object rather than under a key of their own.
 */
object AccountDetailsAdapter : Adapter<AccountDetails> {
  /**
   * Order matters, because selectName's index picks the branch below. Inserting a name here shifts
   * every later branch.
   */
  val responseFields = listOf("__typename", "accessUsers", "sharings", "geofences", "children")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountDetails {
    var typename: String? = null
    var accessUsers: List<AccessUser4?>? = null
    var sharings: List<SharingEntry?>? = null
    var geofences: List<GeofenceNode?>? = null
    var children: List<Child2?>? = null

    // Any index not listed ends the loop. A repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> accessUsers = ScheduledItemAdapter.obj(true).nullable().list().readList(
            reader,
            customScalarAdapters
        )
        2 -> sharings =
            TypenameDeviceFragmentAdapter.obj(true).list().readList(reader, customScalarAdapters)
        3 -> geofences =
            TypenameFragmentAdapter.obj(true).list().readList(reader, customScalarAdapters)
        4 -> children =
            DeviceNodeAdapter.obj(true).list().readList(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // Reads the fragment from the rewound object. This runs before the required-field checks
    // below.
    val device = DeviceAdapter.readDevice(reader, customScalarAdapters)
    // Every field but device is required, and the first missing one throws.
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
    StringAdapter.toJson(writer, customScalarAdapters, accountDetails.typename)
    writer.name("accessUsers")
    ScheduledItemAdapter.obj(true).nullable().list().toJson(
        writer,
        customScalarAdapters,
        accountDetails.accessUsers
    )
    writer.name("sharings")
    TypenameDeviceFragmentAdapter.obj(true).list().toJson(
        writer,
        customScalarAdapters,
        accountDetails.sharings
    )
    writer.name("geofences")
    TypenameFragmentAdapter.obj(true).list().toJson(
        writer,
        customScalarAdapters,
        accountDetails.geofences
    )
    writer.name("children")
    DeviceNodeAdapter.obj(true).list().toJson(
        writer,
        customScalarAdapters,
        accountDetails.children
    )
    // No name is written before the fragment, so its fields land in the same object as __typename
    // and the lists.
    DeviceAdapter.writeDevice(writer, customScalarAdapters, value.device)
  }
}
