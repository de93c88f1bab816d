/*
 * A function object that takes a ViewParent and returns that parent's own parent, carrying
 * metadata that describes it as a reference to ViewParent.getParent.
 */
package app.util2

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val instance = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }

    override fun invoke(viewParent: Any?): Any? {
        // An argument that is not a ViewParent makes this cast throw.
        return (viewParent as ViewParent).getParent()
    }
}
