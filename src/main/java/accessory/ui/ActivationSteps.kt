package accessory.ui

/**
 * The steps of an accessory's activation as its screen (AccessoryComposablesKt) shows them: the
 * prompt to start pairing, pairing in progress, and done. Naming the accessory in between is
 * [ProductNamingState]. (app.accessory.ui.ProductSelectionStep holds the product selection page's
 * steps, another screen's.)
 */
enum class ProductSelectionStep : ProductSelectionState {
    Intro,
    Pairing,
    Finished,
}

/** The naming step of the activation; [name] seeds the name field. */
data class ProductNamingState(val name: String) : ProductSelectionState
