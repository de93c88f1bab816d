package app.api.adapter

import app.graphql.AddAsOwnerData
import app.graphql.AddAsOwnerData2
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.graphql.model.obj
import app.json.JsonReader
import app.json.JsonWriter
import app.ui3.throwMissingField

/**
 * Parses the addAsOwner field through NodeAdapter into AddAsOwnerData.
 */
object AddAsOwnerAdapter : Interceptor {
  val responseFields = listOf("addAsOwner")

  override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var addAsOwner: AddAsOwnerData2? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        // The flag passed to obj here matches the one in dispatch, so change both together.
        0 -> addAsOwner =
            obj(NodeAdapter, true).resolve(reader, customScalarAdapters) as AddAsOwnerData2
        else -> break
      }
    }

    // addAsOwner is required, and its absence throws instead of returning a null result.
    return AddAsOwnerData(addAsOwner = addAsOwner ?: throwMissingField(reader, "addAsOwner"))
  }

  override fun dispatch(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any,
  ) {
    val addAsOwnerData = value as AddAsOwnerData
    writer.name("addAsOwner")
    obj(NodeAdapter, true).dispatch(
        writer,
        customScalarAdapters,
        addAsOwnerData.addAsOwner
    )
  }
}
