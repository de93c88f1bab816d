package app.graphql

import app.adapters.InputAdapters
import app.api.adapter.CreateFingerprintAdapter
import app.input.DeviceLockInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class CreateFingerprintMutation(
  @JvmField val payload: DeviceLockInput
) : t_2 {
  /**
   * The variable is declared as CreateFingerprintInput!, which is the reason e uses the
   * createFingerprintInput adapter.
   */
  override fun d(): String =
    "mutation createFingerprint(\$payload: CreateFingerprintInput!) { createFingerprint(payload: \$payload) { id } }"

  override fun a(): String =
    "createFingerprint"

  override fun c(): String =
    "83120b57bbe3edf95b9f520df7d191d6d0fe84373f5bdb7632eafed2809efec9"

  override fun b(): v_2 =
    c_2.c(CreateFingerprintAdapter, false)

  override fun e(writer: f_2, customScalarAdapters: j_2) {
    writer.k0("payload")
    // The name of this input adapter must match the CreateFingerprintInput type of the declared
    // variable.
    c_2.c(InputAdapters.createFingerprintInput, false).b(writer, customScalarAdapters, payload)
  }

  companion object
}
