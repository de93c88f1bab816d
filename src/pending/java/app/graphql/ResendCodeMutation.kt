package app.graphql

import app.api.adapter.ResendCodeAdapter
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.graphql.model.ResponseType

/**
 * The document assembles email and validationCode into one payload object. resendCode has no
 * selection set, so it returns a scalar value.
 */
public class ResendCodeMutation(
  public val email: String,
  public val validationCode: String
) : Request {
  public override fun name(): String = "resendCode"

  public override fun operationName(): String =
      "mutation resendCode(\$email: String!, \$validationCode: String!) { resendCode(payload: { email: \$email validationCode: \$validationCode } ) }"

  public override fun id(): String =
      "bdc9ac91e3f033f92d0ec43de2ddfe9910e6e5e8681e1e8696fb60078fa1c785"

  public override fun responseType(): ResponseType = Adapters.wrap(ResendCodeAdapter, false)

  public override fun execute(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("email")
    Adapters.stringAdapter.write(writer, customScalarAdapters, email)
    writer.name("validationCode")
    Adapters.stringAdapter.write(writer, customScalarAdapters, validationCode)
  }

  /**
   * Two instances are equal only when both email and validationCode match.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ResendCodeMutation
        && email == other.email
        && validationCode == other.validationCode
  }

  public override fun hashCode(): Int {
    var result = email.hashCode()
    result = result * 31 + validationCode.hashCode()
    return result
  }

  public override fun toString(): String = "ResendCodeMutation(email=$email, validationCode=$validationCode)" 

  public companion object
}
