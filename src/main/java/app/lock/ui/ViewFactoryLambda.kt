package app.lock.ui

import android.content.Context
import android.view.View

/**
 * The factory of an AndroidView that shows a view the screen already holds ([kind] 1: the lock's
 * time picker, app.compose.ScreenContentLambda2 kind 3): it hands [view] back whatever the context.
 */
class ViewFactoryLambda(private val kind: Int, private val view: View) : (Context) -> View {
    override fun invoke(context: Context): View = view
}
