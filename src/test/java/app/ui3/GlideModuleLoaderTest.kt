/*
 * Checks that GlideModuleLoader turns a class name into an instance of that GlideModule class.
 */
package app.ui3

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlideModuleLoaderTest {

    /**
     * Minimal module with no-op members and the implicit public no-argument constructor.
     */
    class PlainModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun loadsTheNamedModule() {
        // Class.name of a nested class is its binary name, with a $, so the loader receives that
        // form.
        val module: Any? = GlideModuleLoader.loadGlideModule(PlainModule::class.java.name)
        assertTrue(module is PlainModule)
    }
}
