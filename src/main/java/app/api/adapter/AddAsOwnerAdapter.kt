/*
 * Reads and writes a response wrapper holding one required addAsOwner object, decoded by
 * NodeAdapter inside an object adapter. The import aliases swap the two generated names, so
 * AddAsOwnerData here is the outer wrapper and AddAsOwnerData2 is the nested value.
 */
package app.api.adapter

import app.graphql.AddAsOwnerData2 as AddAsOwnerData
import app.graphql.AddAsOwnerData as AddAsOwnerData2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddAsOwnerAdapter : Adapter<AddAsOwnerData> {
  val responseFields = listOf("addAsOwner")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsOwnerData {
    var addAsOwner: AddAsOwnerData2? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // obj(true) buffers the nested object in memory, which lets an inner adapter rewind over
        // it; toJson uses the same wrapping.
        0 -> addAsOwner =
            NodeAdapter.obj(true).fromJson(reader, customScalarAdapters) as AddAsOwnerData2
        else -> break
      }
    }

    return AddAsOwnerData(addAsOwner = addAsOwner ?: missingField(reader, "addAsOwner"))
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddAsOwnerData,
  ) {
    val addAsOwnerData = value as AddAsOwnerData
    writer.name("addAsOwner")
    NodeAdapter.obj(true).toJson(
        writer,
        customScalarAdapters,
        addAsOwnerData.addAsOwner
    )
  }
}
