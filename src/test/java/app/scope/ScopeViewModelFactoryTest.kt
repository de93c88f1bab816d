/*
 * Checks that ScopeViewModelFactory, given only the class and empty creation extras, builds a
 * ViewModel that the store then keeps: the same store hands back the same instance and another
 * store gets a new one.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Takes no constructor arguments, so the class alone is enough to build it.
 */
class PlainViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class ScopeViewModelFactoryTest {

    @Test
    fun eachStoreGetsItsOwnModelBuiltFromTheClass() {
        val store = ViewModelStore()
        val provider = ViewModelProvider.create(store, ScopeViewModelFactory, CreationExtras.Empty)
        val first = provider[PlainViewModel::class]
        assertSame(first, provider[PlainViewModel::class])
        val other = ViewModelProvider.create(ViewModelStore(), ScopeViewModelFactory, CreationExtras.Empty)
        assertNotSame(first, other[PlainViewModel::class])
    }
}
