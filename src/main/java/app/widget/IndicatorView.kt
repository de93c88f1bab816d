package app.widget

import android.content.Context
import android.widget.ProgressBar

/** A horizontal progress indicator view (the AndroidView a composable hosts, LambdaSwitchFunction case 11). */
class IndicatorView(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
