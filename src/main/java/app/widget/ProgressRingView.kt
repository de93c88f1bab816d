package app.widget

import android.content.Context
import android.widget.ProgressBar

/** A spinning progress ring view (the AndroidView a composable hosts, LambdaSwitchFunction case 12). */
class ProgressRingView(context: Context) : ProgressBar(context) {
    init {
        isIndeterminate = true
    }
}
