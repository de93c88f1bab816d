/*
 * Sends the twoFactorLogin mutation with an email, a pin and a validation code, all of them
 * required strings. The reply, holding the tokens and the user, is decoded into TwoFactorLoginData
 * through TwoFactorLoginAdapter. serializeVariables writes the three properties as separate
 * variables, and the document then places them into an inline payload object rather than taking
 * one input variable.
 */
package app.graphql

import app.api.adapter.TwoFactorLoginAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class TwoFactorLoginMutation(
  @JvmField val email: String,
  @JvmField val pin: String,
  @JvmField val validationCode: String
) : Mutation<TwoFactorLoginData> {
  /**
   * The user is read through the accountFields fragment, so __typename is selected next to it.
   */
  override fun document(): String =
    "mutation twoFactorLogin(\$email: String!, \$pin: String!, \$validationCode: String!) { twoFactorLogin(payload: { validationCode: \$validationCode email: \$email pin: \$pin } ) { accessToken refreshToken validationCode user { __typename ...accountFields } } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"

  override fun name(): String =
    "twoFactorLogin"

  override fun id(): String =
    "631ad5c3afba623141ef29bdc832ad6b5ff847580fc6d11a39acec385ce53a3e"

  override fun adapter(): Adapter<TwoFactorLoginData> =
    TwoFactorLoginAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each name() is followed by exactly one value, and the three keys match the document's
    // $email, $pin and $validationCode.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, pin)
    writer.name("validationCode")
    StringAdapter.toJson(writer, customScalarAdapters, validationCode)
  }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

  companion object
}
