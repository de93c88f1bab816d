/*
 * Writes form input to the view model: index 0 sets the network name, any other index the
 * password.
 */
package app.bridge.admin

class WifiFieldUpdater(
    private val owner: FillWifiDetailsViewModel,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when(index){
            0->owner.ssidState.value = value
            else->owner.passwordState.value = value
        }
    }

}
