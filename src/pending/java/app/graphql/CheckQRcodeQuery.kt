package app.graphql

import app.api.adapter.CheckQRcodeAdapter
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Query
import app.graphql.model.ResponseType

/**
 * Looks up a serial and reads back its available flag and its tariff.
 */
public class CheckQRcodeQuery(
  public val serial: String
) : Query {
  public override fun name(): String = "checkQRcode"

  public override fun operationName(): String =
      "query checkQRcode(\$serial: String!) { checkQRcode(serial: \$serial) { available tariff } }"

  public override fun id(): String =
      "2f2b78b39130e0651f893eec60b47ca8aee30d705fd609aca10d02f6f2339011"

  public override fun responseType(): ResponseType = Adapters.wrap(CheckQRcodeAdapter, false)

  /**
   * serial is written as a string, which matches its String! type in the document.
   */
  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("serial")
    Adapters.stringAdapter.write(writer, customScalarAdapters, serial)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CheckQRcodeQuery
        && serial == other.serial
  }

  public override fun hashCode(): Int {
    var result = serial.hashCode()
    return result
  }

  public override fun toString(): String = "CheckQRcodeQuery(serial=$serial)" 

  public companion object
}
