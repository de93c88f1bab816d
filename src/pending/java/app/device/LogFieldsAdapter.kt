package app.device

import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.json.io.JsonReader
import app.input.InstantAdapter
import app.ui3.throwMissingField
import app.util.ArrayUtil
import java.time.Instant

abstract class LogFieldsAdapter : Interceptor {

    companion object {

        /**
         * Positions 0 to 3 here map to the read branches, so keep the list and the branches in the
         * same order.
         */
        val FIELD_NAMES = ArrayUtil.listOf("id", "timestamp", "action", "appUser")

        /**
         * id, timestamp and action are required, and a missing one triggers throwMissingField.
         * appUser may stay null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogFields {
            var id: String? = null
            var timestamp: Instant? = null
            var action: String? = null
            var appUser: AppUser? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    // timestamp is parsed by whatever adapter is registered in
                    // customScalarAdapters for InstantAdapter.type.
                    1 -> timestamp = customScalarAdapters.adapterFor<Instant>(InstantAdapter.type)
                        .resolve(reader, customScalarAdapters)
                    2 -> action = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    // The nullable wrapper lets appUser come back as null. The result is cast back
                    // to AppUser? because the wrapped adapter returns an untyped value.
                    3 -> appUser = Adapters.nullable(Adapters.obj(AppUserAdapter, true))
                        .resolve(reader, customScalarAdapters) as AppUser?
                    else -> return LogFields(
                        id = id ?: throwMissingField(reader, "id"),
                        timestamp = timestamp ?: throwMissingField(reader, "timestamp"),
                        action = action ?: throwMissingField(reader, "action"),
                        appUser = appUser
                    )
                }
            }
        }
    }
}
