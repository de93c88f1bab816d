package app.graphql

import app.api.adapter.DownloadSchedulesAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import app.graphql.model.w
import h7.f_2

data class DownloadSchedulesQuery(
    val deviceId: String,
    val userId: String,
) : A_2 {

    override fun a(): String = "downloadSchedules"

    override fun b(): v_2<w> = c_2.c(DownloadSchedulesAdapter, false)

    // Hash identifying the operation document
    override fun c(): String = "567d9b40125a168fa4e75bda9a6bd321f847879a8c9a08fa9946cc1a739a6351"

    override fun d(): String = DOCUMENT

    /**
     * Written in declaration order. Both are ID! in DOCUMENT, so neither may be omitted.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("userId")
        c_2.a.b(writer, customScalarAdapters, userId)
    }

    companion object {
        /**
         * userId is not a top-level argument. It only filters device.accessUsers through id_eq,
         * and schedules come from the users that match.
         */
        val DOCUMENT: String
            get() = "query downloadSchedules(\$deviceId: ID!, \$userId: ID!) { device(id: \$deviceId) { accessUsers(where: { id_eq: \$userId } ) { schedules { __typename ...scheduleFields } } } }  fragment scheduleFields on Schedule { id deviceScheduleId dateFrom dateTo weekdays timeFrom timeTo name utcOffset }"
    }
}
