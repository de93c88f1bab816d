package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names use the nested RemoteCommand form.
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogsByTime")
public data class ReadLogsByTime(
    public val timestamp: Long,
) : BridgeCommand {
  /**
   * Fixed command key, kept separate from the serial name; changing one doesn't change the other.
   */
  override val name: String
    get() = "readLogsByTime"

  /**
   * An explicit serial name keeps the encoded type stable if this class is renamed or moved.
   */
  @Serializable
  @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadLogsByTime.Response")
  public data class Response(
    public val entries: List<LogEntry>,
    public val resultCount: Int,
    public val isStructureValid: Boolean,
  )
}
