/*
 * Holds the checkQRcode result as Apollo query data; toString prints it under the name Data.
 */
package app.graphql

import com.apollographql.apollo.api.Query
import app.graphql.CheckQrCode as CheckQRcode

public data class CheckQRcodeData(
  public val checkQRcode: CheckQRcode
) : Query.Data {
  public override fun toString(): String = "Data(checkQRcode=$checkQRcode)"
}
