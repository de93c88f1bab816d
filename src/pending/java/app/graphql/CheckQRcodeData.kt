package app.graphql

import app.graphql.model.Operation

public data class CheckQRcodeData(
  public val checkQRcode: CheckQRcode
) : Operation.Data {
  /**
   * Prints as "Data(...)" around the single checkQRcode result.
   */
  public override fun toString(): String = "Data(checkQRcode=$checkQRcode)"
}
