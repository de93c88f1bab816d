package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.Serializable

sealed class RemoteCommand {

  @Serializable
  data object ReadSoundVolumeList : BridgeCommand {

    @Serializable
    data class Response(
        val soundVolumeList: List<SoundVolume>,
    )

    @Serializable
    data class SoundVolume(val id: Int, val volume: Int, val steps: Int)

    /**
     * The command name sent differs from the type name, so renaming this object leaves the sent
     * command unchanged.
     */
    override val name: String
      get() = "getSoundVolumeList"
  }

  @Serializable
  data class ReadUserData(val userId: Int) : BridgeCommand {

    @Serializable
    data class Response(
        val counter: Int,
        val flags: Int,
        val level: Int,
        val name: String,
    )

    /**
     * The command name sent is "readUser", not the class name.
     */
    override val name: String
      get() = "readUser"
  }
}
