package app.bridge.reset

import androidx.compose.runtime.Composer

/**
 * The icon slots of the bridge-details pieces as one composable lambda (Composer, changed), chosen
 * by [kind]: 9 is a field's trailing action icon (secondaryActionIcon; the keypad's DID field), 11
 * a top bar's close icon (closeNavigationIcon; the camera search's frame). [onClick] is the icon's
 * action.
 */
class BridgeDetailsSections(private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val slot = when (kind) {
            9 -> secondaryActionIcon(onClick)
            11 -> closeNavigationIcon(onClick)
            else -> throw IllegalArgumentException("BridgeDetailsSections kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (slot as (Composer, Int) -> Unit)(composer, 0)
    }
}
