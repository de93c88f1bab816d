/*
 * Reads and writes the communicationDetails object of a connected device as CommunicationDetails,
 * which holds two user ids and two strings. DeviceAdapter4 reaches it through obj(false), which
 * supplies the object braces around the bare fields this adapter handles. Reading collects the
 * four fields in any order and requires all of them. Writing emits them in the fixed order of
 * fieldNames.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ChildUserAdapter : Adapter<CommunicationDetails> {
  /**
   * Indexes 0 to 3 of this list select the when branches below.
   */
  public val fieldNames: List<String> = listOf("childUserId", "parentUserId", "userAES",
      "userSecret")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationDetails
      {
    var childUserId: Int? = null
    var parentUserId: Int? = null
    var userAES: String? = null
    var userSecret: String? = null
    // The loop runs until selectName returns something other than 0 to 3.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          childUserId = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          parentUserId = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          userAES = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          userSecret = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }
    // missingField throws, so if both strings are absent only userAES is reported.
    if (childUserId == null) {
      missingField(reader, "childUserId")
    }
    if (parentUserId == null) {
      missingField(reader, "parentUserId")
    }
    if (userAES == null) {
      missingField(reader, "userAES")
    }
    if (userSecret == null) {
      missingField(reader, "userSecret")
    }
    return CommunicationDetails(
        childUserId = childUserId,
        parentUserId = parentUserId,
        userAES = userAES,
        userSecret = userSecret
    )
  }

  /**
   * IntAdapter and StringAdapter take non-null values, so every field is written with no null
   * check.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunicationDetails,
  ) {
    writer.name("childUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.childUserId)
    writer.name("parentUserId")
    IntAdapter.toJson(writer, customScalarAdapters, value.getParentUserId())
    writer.name("userAES")
    StringAdapter.toJson(writer, customScalarAdapters, value.userAES)
    writer.name("userSecret")
    StringAdapter.toJson(writer, customScalarAdapters, value.userSecret)
  }
}
