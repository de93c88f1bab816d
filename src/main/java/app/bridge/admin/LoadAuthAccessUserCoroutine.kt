/*
 * Sets myId from the stored account id, or to null when settings carry no auth data or no account
 * id.
 */
package app.bridge.admin

import com.bravenex.ralsarix.core.database.AccessUserId

suspend fun BridgeAdminsViewModel.loadAuthAccessUserCoroutine() {
    val settings = appSettingsStore.fetchSettings()
    this.setState(liveState.value.copy(myId = settings.authData?.accountId?.let { AccessUserId(it) }))
}
