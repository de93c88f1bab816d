package app.device

import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import ed.m_2
import h7.e_2

abstract class ScheduleDataAdapter : a_2 {
    companion object {
        val FIELD_NAMES = m_2.i("__typename", "schedules")

        /**
         * Reads __typename and schedules, then the AccessUser fields from the same reader, and
         * combines them into AccessUserDetails.
         */
        fun readScheduleData(
            reader: e_2,
            customScalarAdapters: j_2
        ): AccessUserDetails {
            var typename: String? = null
            // Elements may be null; only a missing schedules list is passed to j7_2.d.
            var schedules: List<ScheduleWrapper?>? = null
            while (true) {
                when (reader.S(FIELD_NAMES)) {
                    0 -> typename = c_2.a.a(reader, customScalarAdapters) as String?
                    1 -> schedules = c_2.a(c_2.b(c_2.c(ScheduleWrapperAdapter, true))).c(reader, customScalarAdapters) as List<ScheduleWrapper?>?
                    else -> break
                }
            }
            reader.V()
            val accessUser = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
            if (typename == null) j7_2.d(reader, "__typename")
            if (schedules == null) j7_2.d(reader, "schedules")
            return AccessUserDetails(typename, schedules, accessUser)
        }
    }
}
