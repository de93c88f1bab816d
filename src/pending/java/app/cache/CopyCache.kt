// Library copy: androidx.lifecycle.viewmodel.MutableCreationExtras (copy constructor over CreationExtras, default CreationExtras.Empty); stays out of the build
package app.cache

/**
 * Mutable extras which start as a copy of the given ones
 * @param initialExtras the initial values
 */
class CopyCache(initialExtras: CacheKeyFactory) :
    CacheKeyFactory() {
    /**
     * The Int argument is ignored, so this constructor always starts from EmptyCache.
     */
    constructor(i: Int) : this(EmptyCache)

    /**
     * Copies all values from the initial extras into this one
     */
    init {
        extras.putAll(initialExtras.extras)
    }
}
