package app.navigation.destinations

/** Returns one of the view model sources of [owner], selected by [kind]. */
internal class SupplierDispatcher(
    val owner: BaseActivity,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 and 3 both give the factory, 1 and 4 the store; every other kind gives the creation
     * extras.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            2 -> owner.defaultViewModelCreationExtras
            3 -> owner.defaultViewModelProviderFactory
            4 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
}
