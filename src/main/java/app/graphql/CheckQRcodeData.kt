package app.graphql

import com.apollographql.apollo.api.Query as Operation
import app.graphql.CheckQrCode as CheckQRcode

public data class CheckQRcodeData(
  public val checkQRcode: CheckQRcode
) : Operation.Data {
  /**
   * Prints as "Data(...)" around the single checkQRcode result.
   */
  public override fun toString(): String = "Data(checkQRcode=$checkQRcode)"
}
