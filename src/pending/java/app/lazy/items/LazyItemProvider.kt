// Library copy (stays out of the build): Compose foundation's lazy list (LazyListItemProviderImpl, LazyListInterval and their item lambdas).
package app.lazy.items

import androidx.compose.foundation.lazy.a_2
import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.k_2
import androidx.compose.foundation.lazy.layout.w
import androidx.compose.runtime.n_2
import lambdas.ComposableLambdas
import layout.ItemContentLambda

/**
 * Equality and hash depend only on itemsOwner. Two providers with different itemsSource,
 * lazyListState or slotsProvider still compare equal when their itemsOwner does.
 */
class LazyItemProvider(
    val itemsSource: ConfirmDeleteTask,
    val itemsOwner: AppStateRepository,
    val lazyListState: a_2,
    val slotsProvider: b0_2,
) : w {
    override fun a(): Int {
        return itemsOwner.intervals().size
    }

    override fun b(i: Int): Any {
        // Uses the key that slotsProvider.d returns for the index. Only a null from it falls back
        // to itemsOwner.keyAt.
        return slotsProvider.d(i) ?: itemsOwner.keyAt(i)
    }

    override fun c(i: Int): Any {
        return itemsOwner.contentTypeAt(i)
    }

    override fun d(obj: Any): Int {
        return slotsProvider.c(obj)
    }

    override fun e(
        i: Int,
        composer: n_2,
        key: Any,
    ) {
        // The Z call before and q(false) after enclose k_2.b in that order. The item lambda passed
        // on is remembered under its own key, capturing this provider, the index i and 1.
        composer.Z(-462424778)
        k_2.b(
            key,
            i,
            itemsSource.pinnedItems,
            ComposableLambdas.rememberLambda(-824725566, ItemContentLambda(this, i, 1), composer),
            composer,
            3072,
        )
        composer.q(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        return itemsOwner == other.itemsOwner
    }

    override fun hashCode(): Int {
        return itemsOwner.hashCode()
    }
}
