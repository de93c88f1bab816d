package app.lock.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * Only lockDto is required. Every list starts empty and both flags start false.
 */
public data class LockState2(
  public val lockDto: LockDto,
  public val logs: List<Any?> = emptyList(),
  public val accessUsers: List<Any?> = emptyList(),
  public val sharings: List<Any?> = emptyList(),
  public val accessories: List<Any?> = emptyList(),
  public val accountBridges: List<Any?> = emptyList(),
  public val readingLogs: Boolean = false,
  public val hasFingerprints: Boolean = false,
) {
  /**
   * Derived from lockDto on each read. It is not a constructor property, so equals, hashCode and
   * copy ignore it.
   */
  public val isXlUser: Boolean
    get() = lockDto.xlUser.level.isXl

  /** The lock, as the lock screen's view model and jobs read it (LockViewModel, the navigation actions). */
  public val lock: LockDto
    get() = lockDto

  /** The lock, as the bridge reset jobs read it (ResetBridgeState, ResetBridgeStateAsync). */
  public val device: LockDto
    get() = lockDto

  /**
   * Follows the lock's own connection flag, so the screen reacts when a stored update changes it
   * (ObserveConnection).
   */
  public val isConnected: Boolean
    get() = lockDto.isConnected

  /**
   * Whether connect may start a connection: only for a lock that is not connected yet; a connected
   * lock answers connect with the lock-not-found message instead (LockViewModel.connect).
   */
  public fun canConnect(): Boolean = !isConnected

  /**
   * The output is labelled "State" rather than the class name, and isXlUser is left out.
   */
  override fun toString(): String =
    "State(lockDto=" + lockDto + ", logs=" + logs + ", accessUsers=" + accessUsers + ", sharings=" + sharings +
      ", accessories=" + accessories + ", accountBridges=" + accountBridges + ", readingLogs=" + readingLogs +
      ", hasFingerprints=" + hasFingerprints + ")"
}
