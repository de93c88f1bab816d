package protocol

/** An event of the lock protocol, as the accessory lambdas filter them (SwitchFunction kind 21). */
interface ProtocolEvent

/** The kind of [ProtocolEvent] that SwitchFunction's kind 21 lets through. */
interface ProtocolEventSubtype : ProtocolEvent
