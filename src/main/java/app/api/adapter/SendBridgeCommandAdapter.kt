/*
 * Converts a sendBridgeCommand response between JSON and SendBridgeCommandData in two levels. The
 * outer adapter finds the "sendBridgeCommand" key and hands its value to the nested Result adapter
 * through obj(false), which opens and closes the inner JSON object around Result's own key loop.
 * Result collects response, responseCode and responseMessage in whatever order they arrive, then
 * builds SendBridgeCommand. toJson runs the same path in reverse, writing the outer name and then
 * the three inner fields.
 */
package app.api.adapter

import app.graphql.SendBridgeCommand
import app.graphql.SendBridgeCommandData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads the sendBridgeCommand result of SendBridgeCommandMutation: the bridge's answer and its code. */
object SendBridgeCommandAdapter : Adapter<SendBridgeCommandData> {
    private val RESPONSE_NAMES = listOf("sendBridgeCommand")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendBridgeCommandData {
        var sendBridgeCommand: SendBridgeCommand? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) wraps Result so the nested object's braces are consumed around it.
                // Without the wrapper, Result would start reading at the object's opening brace
                // instead of its first key.
                0 -> sendBridgeCommand = Result.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the outer key is checked here. Result itself enforces its own required fields.
        return SendBridgeCommandData(sendBridgeCommand ?: missingField(reader, "sendBridgeCommand"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendBridgeCommandData) {
        writer.name("sendBridgeCommand")
        Result.obj(false).toJson(writer, customScalarAdapters, value.sendBridgeCommand)
    }

    /** response and responseCode are required; responseMessage may be null. */
    private object Result : Adapter<SendBridgeCommand> {
        private val RESPONSE_NAMES = listOf("response", "responseCode", "responseMessage")

        /**
         * Each local starts as null and is set when its key is seen. Index 0 is response, 1 is
         * responseCode and 2 is responseMessage, matching the order of RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendBridgeCommand {
            var response: String? = null
            var responseCode: Int? = null
            var responseMessage: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> response = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> responseCode = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> responseMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"response":"ok","responseCode":0} yields responseMessage = null, while
            // a body lacking responseCode throws from missingField.
            return SendBridgeCommand(
                response = response ?: missingField(reader, "response"),
                responseMessage = responseMessage,
                responseCode = responseCode ?: missingField(reader, "responseCode"),
            )
        }

        /**
         * toJson always writes all three keys, including responseMessage when it is null, so
         * fromJson can read the output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendBridgeCommand) {
            writer.name("response")
            StringAdapter.toJson(writer, customScalarAdapters, value.response)
            writer.name("responseCode")
            IntAdapter.toJson(writer, customScalarAdapters, value.responseCode)
            writer.name("responseMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
        }
    }
}
