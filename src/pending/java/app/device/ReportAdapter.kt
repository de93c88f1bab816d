package app.device

import app.input.InstantAdapter
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2
import java.time.Instant

abstract class ReportAdapter: a_2<Report> {
    companion object {
        val RESPONSE_NAMES = listOf("id","name","affectedLocks","attachments","closed","concern","createdAt","email","phoneNumber","preferredTimes","topic")

        /**
         * Keys may arrive in any order. Each branch index is the key's position in RESPONSE_NAMES,
         * and any other index ends the loop.
         */
        fun fromJson(reader: e_2, customScalarAdapters: j_2): Report {
            var id: String? = null
            var name: String? = null
            var affectedLocks: List<String>? = null
            var attachments: List<Attachment3?>? = null
            var closed: Boolean? = null
            var concern: String? = null
            var createdAt: Instant? = null
            var email: String? = null
            var phoneNumber: String? = null
            var preferredTimes: String? = null
            var topic: String? = null

            while (true) {
                when (reader.S(RESPONSE_NAMES)) {
                    0 -> id = c_2.a.a(reader, customScalarAdapters)
                    1 -> name = c_2.a.a(reader, customScalarAdapters)
                    2 -> affectedLocks = c_2.a(c_2.a).c(reader, customScalarAdapters)
                    // The list itself is required, but its entries are Attachment3? and may be
                    // null.
                    3 -> attachments = c_2.a(c_2.c(AttachmentAdapter, true)).c(reader, customScalarAdapters)
                    4 -> closed = c_2.f.a(reader, customScalarAdapters)
                    5 -> concern = c_2.a.a(reader, customScalarAdapters)
                    // createdAt is decoded by the adapter registered for InstantAdapter.type
                    // rather than a built-in one.
                    6 -> createdAt = customScalarAdapters.e<Instant>(InstantAdapter.type).a(reader, customScalarAdapters)
                    // email, phoneNumber and preferredTimes are optional and skip the
                    // required-field checks below.
                    7 -> email = c_2.i.a(reader, customScalarAdapters)
                    8 -> phoneNumber = c_2.i.a(reader, customScalarAdapters)
                    9 -> preferredTimes = c_2.i.a(reader, customScalarAdapters)
                    10 -> topic = c_2.a.a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every non-null Report field is checked here before the constructor runs.
            if (id == null) j7_2.d(reader, "id")
            if (name == null) j7_2.d(reader, "name")
            if (affectedLocks == null) j7_2.d(reader, "affectedLocks")
            if (attachments == null) j7_2.d(reader, "attachments")
            if (closed == null) j7_2.d(reader, "closed")
            if (concern == null) j7_2.d(reader, "concern")
            if (createdAt == null) j7_2.d(reader, "createdAt")
            if (topic == null) j7_2.d(reader, "topic")
            return Report(id,name,affectedLocks,attachments,closed,concern,createdAt,email,phoneNumber,preferredTimes,topic)
        }

        /**
         * Every key is written, optional ones included, in RESPONSE_NAMES order. createdAt uses
         * the same registered adapter as fromJson.
         */
        fun toJson(writer: f_2, customScalarAdapters: j_2, value: Report) {
            writer.k0("id")
            c_2.a.b(writer, customScalarAdapters, value.id)
            writer.k0("name")
            c_2.a.b(writer, customScalarAdapters, value.name)
            writer.k0("affectedLocks")
            c_2.a(c_2.a).e(writer, customScalarAdapters, value.affectedLocks)
            writer.k0("attachments")
            c_2.a(c_2.c(AttachmentAdapter, true)).e(writer, customScalarAdapters, value.attachments)
            writer.k0("closed")
            c_2.f.b(writer, customScalarAdapters, value.closed)
            writer.k0("concern")
            c_2.a.b(writer, customScalarAdapters, value.concern)
            writer.k0("createdAt")
            customScalarAdapters.e<Instant>(InstantAdapter.type).b(writer, customScalarAdapters, value.createdAt)
            writer.k0("email")
            c_2.i.b(writer, customScalarAdapters, value.email)
            writer.k0("phoneNumber")
            c_2.i.b(writer, customScalarAdapters, value.phoneNumber)
            writer.k0("preferredTimes")
            c_2.i.b(writer, customScalarAdapters, value.preferredTimes)
            writer.k0("topic")
            c_2.a.b(writer, customScalarAdapters, value.topic)
        }
    }
}
