package app.bridge

import com.bravenex.ralsarix.core.bridge.RemoteCommand
import kotlinx.serialization.KSerializer

/**
 * Commands identified by [name]. Every command is a [RemoteCommand] subclass, so the serializer is
 * RemoteCommand's polymorphic one (Kotlin form of NamedCommand.java, whose Kotlin implementers
 * override the name property).
 */
interface NamedCommand {
    val name: String

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<NamedCommand> = RemoteCommand.serializer() as KSerializer<NamedCommand>
    }
}

/** Marker type for commands the bridge forwards to a lock. It adds nothing to NamedCommand. */
interface BridgeCommand : NamedCommand
