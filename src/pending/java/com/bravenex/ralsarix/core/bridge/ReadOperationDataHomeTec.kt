package com.bravenex.ralsarix.core.bridge

import app.bridge.BridgeCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial names use the nested RemoteCommand form.
@Serializable
@SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec")
public data object ReadOperationDataHomeTec : BridgeCommand {
  /**
   * Its own command key, because this response has unlock and lock counts instead of close, load
   * and minutes.
   */
  override val name: String
    get() = "readOperationDataHomeTec"

  /**
   * A fixed serial name means renaming this nested class leaves the encoded type unchanged.
   */
  @Serializable
  @SerialName("com.bravenex.ralsarix.core.bridge.RemoteCommand.ReadOperationDataHomeTec.Response")
  public data class Response(
    public val openCycleCnt: Int,
    public val unlockCycleCnt: Int,
    public val lockCycleCnt: Int,
  )
}
