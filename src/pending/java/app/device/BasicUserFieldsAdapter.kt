package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2

abstract class BasicUserFieldsAdapter : a_2<BasicUserFields> {

    companion object {
        private val RESPONSE_NAMES = listOf(
            "id",
            "firstName",
            "lastName"
        )

        /**
         * All three fields are required. The branch numbers follow RESPONSE_NAMES order, so keep
         * the list and the branches in step.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): BasicUserFields {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> id = c_2.a.a(reader, customScalarAdapters)
                    1 -> firstName = c_2.a.a(reader, customScalarAdapters)
                    2 -> lastName = c_2.a.a(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) j7_2.d(reader, "id")
            if (firstName == null) j7_2.d(reader, "firstName")
            if (lastName == null) j7_2.d(reader, "lastName")
            // The arguments are positional, and all three are Strings, so a reordering would still
            // compile and silently swap the names.
            return BasicUserFields(id, firstName, lastName)
        }
    }
}
