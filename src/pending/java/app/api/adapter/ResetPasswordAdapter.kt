package app.api.adapter

import app.graphql.ResetPassword
import app.graphql.ResetPasswordData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads resetPassword through OperationResultAdapter, which builds the ResetPassword returned
 * here.
 */
object ResetPasswordAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("resetPassword")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var resetPassword_: ResetPassword? = null
        while (true) {
            // Only index 0 assigns. Any other selectName result ends the loop without touching the
            // value.
            resetPassword_ = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> obj(OperationResultAdapter, false)
                    .fromJson(reader, customScalarAdapters) as ResetPassword
                else -> break
            }
        }
        // This field is required, so its absence throws rather than returning data with a null
        // result.
        return ResetPasswordData(if (null == resetPassword_) throwMissingField(reader, "resetPassword") else resetPassword_)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ResetPasswordData
        writer.name("resetPassword")
        obj(OperationResultAdapter, false)
            .toJson(writer, customScalarAdapters, value.resetPassword)
    }
}
