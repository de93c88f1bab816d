package app.device

import app.ui3.missingField
import app.graphql.model.Adapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import h7.JsonReader
import h7.JsonWriter

@Suppress("NAME_SHADOWING")
object ThresholdAdapter : Adapter<Any> {
  /**
   * Each name's position is the branch number in fromJson, so keep the list and the branches in
   * step.
   */
  val RESPONSE_NAMES: List<String> = listOf("thresholdLimit", "threshold", "enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeylessSettings {
    var thresholdLimit: Double? = null
    var threshold: Double? = null
    var enabled: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> thresholdLimit = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> threshold = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // thresholdLimit may be absent or null. threshold and enabled must be present.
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
    val pojo = value as KeylessSettings
    // thresholdLimit's name is written even when its value is null, so the output always carries
    // all three names.
    writer.name("thresholdLimit")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, pojo.thresholdLimit)
    writer.name("threshold")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, pojo.threshold)
    writer.name("enabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, pojo.enabled)
  }
}
