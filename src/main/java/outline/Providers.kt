package outline

import app.di.AppComponent
import app.di.ComponentProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The minifier's outline of the component's most frequent field initializer: a scoped (double
 * checked) provider around the index-keyed ComponentProvider of [component].
 */
object Providers {
    @JvmStatic
    fun of(component: AppComponent, id: Int): Provider<Any> = DoubleCheck.provider(ComponentProvider(component, id))
}
