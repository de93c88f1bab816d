package app.graphql

import app.api.adapter.ResetPasswordByCodeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class ResetPasswordByCodeMutation(
  val email: String,
  val code: String,
  val password: String,
): t_2 {
  companion object {
    /**
     * The three variables are folded into an inline payload object; the mutation has no selection
     * set, so its result is a single scalar field.
     */
    val OPERATION_NAME: String
      get() = "mutation resetPasswordByCode(${"$"}email: String!, ${"$"}code: String!, ${"$"}password: String!) { resetPasswordByCode(payload: { email: ${"$"}email code: ${"$"}code password: ${"$"}password } ) }"
    const val OPERATION_ID: String = "e0df935b7e0c9fa663fe204ff57494df302c7e46c9208a0e0bea68943166024e"
    val OPERATION_TYPE: String
      get() = "mutation"

  }

  override fun c(): String =
      "e0df935b7e0c9fa663fe204ff57494df302c7e46c9208a0e0bea68943166024e"
  override fun a(): String = "resetPasswordByCode"
  override fun d(): String = OPERATION_NAME
  override fun e(writer: f_2,
      customScalarAdapters: j_2) {
    // Keys email, code and password must match the declared variables, all String!, so none may be
    // omitted.
    writer.k0("email")
    c_2.a.b(writer, customScalarAdapters, email)
    writer.k0("code")
    c_2.a.b(writer, customScalarAdapters, code)
    writer.k0("password")
    c_2.a.b(writer, customScalarAdapters, password)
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
    // Hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; overflow wraps silently.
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

  override fun b(): v_2<*> =
      c_2.c(ResetPasswordByCodeAdapter, false)
}
