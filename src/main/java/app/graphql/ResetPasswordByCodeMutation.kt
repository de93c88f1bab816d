/*
 * Describes the resetPasswordByCode GraphQL mutation, which sends an email, a code and a new
 * password as three string variables. The class writes those variables, compares and hashes on all
 * three, and hands reply parsing to ResetPasswordByCodeAdapter, which yields
 * ResetPasswordByCodeData.
 */
package app.graphql

import app.api.adapter.ResetPasswordByCodeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class ResetPasswordByCodeMutation(
  val email: String,
  val code: String,
  val password: String,
): Mutation<ResetPasswordByCodeData> {
  companion object {
    val OPERATION_NAME: String
      get() = "mutation resetPasswordByCode(${"$"}email: String!, ${"$"}code: String!, ${"$"}password: String!) { resetPasswordByCode(payload: { email: ${"$"}email code: ${"$"}code password: ${"$"}password } ) }"
    const val OPERATION_ID: String = "e0df935b7e0c9fa663fe204ff57494df302c7e46c9208a0e0bea68943166024e"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun id(): String =
      "e0df935b7e0c9fa663fe204ff57494df302c7e46c9208a0e0bea68943166024e"
  override fun name(): String = "resetPasswordByCode"
  override fun document(): String = OPERATION_NAME
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, code)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, password)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ResetPasswordByCodeMutation) {
      return false
    }
    if (this.email != other.email) {
      return false
    }
    if (this.code != other.code) {
      return false
    }
    if (this.password != other.password) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Combines the fields with a multiplier of 31. With field hashes e, c and p, the result is
    // (e*31 + c)*31 + p, wrapping on Int overflow. Because of this, the same strings placed in
    // different fields usually give a different hash.
    var result = email . hashCode ( )
    result = result * 31 + code . hashCode ( )
    result = result * 31 + password . hashCode ( )
    return result
  }

  override fun toString(): String = "ResetPasswordByCodeMutation(" +
      "email=${email}, " +
      "code=${code}, " +
      "password=${password}" +
      ")"

  override fun adapter(): Adapter<ResetPasswordByCodeData> =
      ResetPasswordByCodeAdapter.obj(false)

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
