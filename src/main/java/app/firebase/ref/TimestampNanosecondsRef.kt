/*
 * Exposes the nanoseconds property of a Firebase Timestamp as a reflective property reference,
 * with one shared instance in NANOSECONDS.
 */
package app.firebase.ref

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampNanosecondsRef(owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any {
        // The receiver is cast without a check, so anything other than a Timestamp throws
        // ClassCastException.
        return (receiver as Timestamp).nanoseconds
    }

    companion object {
        @JvmField
        val NANOSECONDS: TimestampNanosecondsRef = TimestampNanosecondsRef(
            Timestamp::class.java,
            "nanoseconds",
            "getNanoseconds()I",
            0
        )
    }
}
