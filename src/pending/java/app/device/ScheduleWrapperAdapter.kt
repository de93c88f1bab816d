package app.device

import app.ui3.N7_2
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object ScheduleWrapperAdapter : a_2 {
    val TYPENAME_FIELDS = N7_2.e("__typename")

    /**
     * Same pattern as FingerprintWrapperAdapter: __typename first, then schedule fields from the
     * same reader, typename checked last.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var typename: String? = null
        while (true) {
            when (reader.S(TYPENAME_FIELDS)) {
                0 -> typename = c_2.a.a(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.V()
        val scheduleFields = ScheduleFieldsAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) j7_2.d(reader, "__typename")
        // The constructor takes scheduleFields first, unlike FingerprintWrapper, which takes
        // typename first.
        return ScheduleWrapper(scheduleFields, typename)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any?) {
        value as ScheduleWrapper
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.typename)
        ScheduleFieldsAdapter.RESPONSE_NAMES
        ScheduleFieldsAdapter.toJson(writer, customScalarAdapters, value.scheduleFields)
    }
}
