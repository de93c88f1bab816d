/*
 * Describes the resendCode mutation: an email and a validation code are written as two string
 * variables, the document folds them into one payload object, and ResendCodeAdapter decodes the
 * scalar reply into ResendCodeData. equals and hashCode use both values, so the same email with a
 * different code counts as a different operation.
 */
package app.graphql

import app.api.adapter.ResendCodeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter

public class ResendCodeMutation(
  public val email: String,
  public val validationCode: String
) : Mutation<ResendCodeData> {
  public override fun name(): String = "resendCode"

  /**
   * resendCode returns a scalar, so the document has no selection set after the call.
   */
  public override fun document(): String =
      "mutation resendCode(\$email: String!, \$validationCode: String!) { resendCode(payload: { email: \$email validationCode: \$validationCode } ) }"

  public override fun id(): String =
      "bdc9ac91e3f033f92d0ec43de2ddfe9910e6e5e8681e1e8696fb60078fa1c785"

  public override fun adapter(): com.apollographql.apollo.api.Adapter<ResendCodeData> = ResendCodeAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    writer.name("validationCode")
    StringAdapter.toJson(writer, customScalarAdapters, validationCode)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ResendCodeMutation
        && email == other.email
        && validationCode == other.validationCode
  }

  /**
   * Hash chain over both fields: for an email hash e and a code hash v, the result is e * 31 + v,
   * wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = email.hashCode()
    result = result * 31 + validationCode.hashCode()
    return result
  }

  public override fun toString(): String = "ResendCodeMutation(email=$email, validationCode=$validationCode)" 

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  public companion object
}
