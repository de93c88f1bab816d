/*
 * Converts a threshold settings object to and from KeylessSettings. fromJson reads thresholdLimit,
 * threshold and enabled in any order from an open object and requires the last two. toJson writes
 * all three names in that order.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object ThresholdAdapter : Adapter<Any> {
  val RESPONSE_NAMES: List<String> = listOf("thresholdLimit", "threshold", "enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeylessSettings {
    var thresholdLimit: Double? = null
    var threshold: Double? = null
    var enabled: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // thresholdLimit is the only optional field. An absent or null limit stays null, and no
        // comparison with threshold is made here.
        0 -> thresholdLimit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> threshold = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField ends the read with an error naming the field, reporting threshold first when
    // both are absent.
    if (threshold == null) {
      missingField(reader, "threshold")
    }
    if (enabled == null) {
      missingField(reader, "enabled")
    }
    return KeylessSettings(
      thresholdLimit = thresholdLimit,
      threshold = threshold,
      enabled = enabled
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // A null thresholdLimit is written as an explicit JSON null, so a round trip does not drop the
    // name.
    val pojo = value as KeylessSettings
    writer.name("thresholdLimit")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, pojo.thresholdLimit)
    writer.name("threshold")
    DoubleAdapter.toJson(writer, customScalarAdapters, pojo.threshold)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, pojo.enabled)
  }
}
