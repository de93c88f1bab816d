package app.graphql

import app.api.adapter.TwoFactorLoginAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class TwoFactorLoginMutation(
  @JvmField val email: String,
  @JvmField val pin: String,
  @JvmField val validationCode: String
) : t_2 {
  /**
   * The document declares email, pin and validationCode as non-null String variables, so all three
   * must always be written.
   */
  override fun d(): String =
    "mutation twoFactorLogin(\$email: String!, \$pin: String!, \$validationCode: String!) { twoFactorLogin(payload: { validationCode: \$validationCode email: \$email pin: \$pin } ) { accessToken refreshToken validationCode user { __typename ...accountFields } } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"

  override fun a(): String =
    "twoFactorLogin"

  override fun c(): String =
    "631ad5c3afba623141ef29bdc832ad6b5ff847580fc6d11a39acec385ce53a3e"

  override fun b(): v_2 =
    c_2.c(TwoFactorLoginAdapter, false)

  /**
   * Each key written here must match a variable name declared in the document text from d.
   */
  override fun e(writer: f_2, customScalarAdapters: j_2) {
    writer.k0("email")
    c_2.a.b(writer, customScalarAdapters, email)
    writer.k0("pin")
    c_2.a.b(writer, customScalarAdapters, pin)
    writer.k0("validationCode")
    c_2.a.b(writer, customScalarAdapters, validationCode)
  }

  companion object
}
