/*
 * Reads the __typename of a mobile device object. When that type selects the Bordo6000 fragment,
 * it rewinds and reads the fragment fields into the same MobileDevice. toJson writes the typename
 * and then the fragment's members into the same open object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object Bordo6000WrapperAdapter : Adapter<Any> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileDevice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails with IllegalStateException, because the fragment choice depends
    // on it.
    check(__typename != null) {
      "__typename was not found"
    }
    val falseVariables = customScalarAdapters.falseVariables
    val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
    var ononbordo6000: OnBordo6000? = null
    if (possibleTypes("Bordo6000").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      // The first pass consumed the object's names, so the fragment read must start again from the
      // object's first name.
      reader.rewind()
      ononbordo6000 = Bordo6000Adapter.read(reader, customScalarAdapters)
    }
    return MobileDevice(
      __typename =  __typename,
      onBordo6000 = ononbordo6000
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val pojo = value as MobileDevice
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, pojo.__typename)
    val ononbordo6000 = pojo.onBordo6000
    // For any other type, onBordo6000 is null and only __typename is written.
    if (ononbordo6000 !== null) {
      Bordo6000Adapter.write(writer, customScalarAdapters, ononbordo6000)
    }  
  }
}
