/*
 * Describes the checkQRcode query for an Apollo client: a caller builds it with a serial, Apollo
 * writes that serial as the only variable, and CheckQRcodeAdapter decodes the response into
 * CheckQRcodeData. The response selects available and tariff. Equality and hashing depend on
 * serial alone, so two queries for the same serial count as the same operation.
 */
package app.graphql

import app.api.adapter.CheckQrCodeAdapter as CheckQRcodeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

public class CheckQRcodeQuery(
  public val serial: String
) : Query<CheckQRcodeData> {
  public override fun name(): String = "checkQRcode"

  public override fun document(): String =
      "query checkQRcode(\$serial: String!) { checkQRcode(serial: \$serial) { available tariff } }"

  public override fun id(): String =
      "2f2b78b39130e0651f893eec60b47ca8aee30d705fd609aca10d02f6f2339011"

  public override fun adapter(): Adapter<CheckQRcodeData> = CheckQRcodeAdapter.obj(false)

  /**
   * Writes bare name/value pairs with no beginObject, so the caller must already have a JSON
   * object open; the name must match $serial in the document.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("serial")
    StringAdapter.toJson(writer, customScalarAdapters, serial)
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

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  public companion object
}
