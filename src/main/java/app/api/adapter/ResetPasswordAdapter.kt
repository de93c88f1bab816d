/*
 * Reads and writes ResetPasswordData, whose required resetPassword field is a nested object passed
 * to OperationResultAdapter. The obj(false) wrapper begins and ends that inner object around the
 * delegate without buffering.
 */
package app.api.adapter

import app.graphql.ResetPassword
import app.graphql.ResetPasswordData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object ResetPasswordAdapter: Adapter<ResetPasswordData> {
    private val RESPONSE_FIELDS = listOf("resetPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordData {
        var resetPassword_: ResetPassword? = null
        while (true) {
            // A repeated resetPassword key overwrites the earlier result, and break leaves the
            // loop before assigning.
            resetPassword_ = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> OperationResultAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as ResetPassword
                else -> break
            }
        }
        // An absent key throws from missingField here. This check is separate from
        // OperationResultAdapter's own check for success.
        return ResetPasswordData(if (null == resetPassword_) missingField(reader, "resetPassword") else resetPassword_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordData) {
        writer.name("resetPassword")
        OperationResultAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.resetPassword)
    }
}
