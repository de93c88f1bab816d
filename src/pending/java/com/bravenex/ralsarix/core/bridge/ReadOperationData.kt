package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names use the nested RemoteCommand form.
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData")
public data object ReadOperationData : BridgeCommand {
  /**
   * Takes no arguments, so one data object serves every request and encodes with no properties.
   */
  override val name: String
    get() = "readOperationData"

  /**
   * An explicit serial name keeps the encoded type stable when the class is renamed or moved.
   */
  @Serializable
  @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationData.Response")
  public data class Response(
    public val openCycleCnt: Int,
    public val closeCycleCnt: Int,
    public val loadCycleCnt: Int,
    public val operatingMinutes: Int,
  )
}
