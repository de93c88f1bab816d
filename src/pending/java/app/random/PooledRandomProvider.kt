// Library copy (stays out of the build): Kotlin stdlib kotlin.random.PlatformRandom (AbstractPlatformRandom over a thread-local java.util.Random).
package app.random

import java.util.Random

class PooledRandomProvider: ProductKey() {
    val randomPool = ObjectPool<Random>(9)
    /**
     * Delegates to randomPool.get(); this method never constructs a Random itself.
     */
    override fun random(): Random {
        return randomPool.get()
    }


}
