// Library copy (stays out of the build): kotlinx.serialization.json.internal.JsonElementMarker (origin ElementMarker with ::readIfAbsent)
package app.dispatch

import app.login.DispatchFunctionReference
import kotlinx.serialization.descriptors.SerialDescriptor
import markers.PresenceMarker

class AbsentFieldTracker(
    descriptor: SerialDescriptor,
) {
    val absentReader: PresenceMarker
    var seenAbsent = false

    init {
        // The marker gets this tracker as the receiver of a two-argument reference named
        // readIfAbsent, which takes a SerialDescriptor and an Int and returns a Boolean. Its
        // callbacks therefore run against this instance.
        absentReader = PresenceMarker(
            descriptor,
            DispatchFunctionReference(2, this, AbsentFieldTracker::class.java, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2),
        )
    }
}
