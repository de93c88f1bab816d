package app.bridge.admin

/**
 * The bound handler references of the bridge screens written Java-style (a function reference to a
 * view model member, with its name and signature): [kind] picks the member that runs. Kind 4 is the
 * Wi-Fi details form's connect button (FillWifiDetailsViewModel.onConnectClicked). The bridge
 * admins' kinds 2/3 (onAddNewBridgeAdminClicked, onDeleteClicked) and the bridge configuration's
 * kinds 10/11 (onNotificationSettingsClicked, onNetworkClicked) name members that their view
 * models don't have yet.
 */
class NavigationCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            4 -> (receiver as FillWifiDetailsViewModel).onConnectClicked()
            2 -> (receiver as BridgeAdminsViewModel).onAddNewBridgeAdminClicked()
            3 -> (receiver as BridgeAdminsViewModel).onDeleteClicked()
            10 -> (receiver as app.bridge4.BridgeConfigurationViewModel).onNotificationSettingsClicked()
            11 -> (receiver as app.bridge4.BridgeConfigurationViewModel).onNetworkClicked()
            else -> throw UnsupportedOperationException("$name has no handler in ${owner}")
        }
        return Unit
    }
}
