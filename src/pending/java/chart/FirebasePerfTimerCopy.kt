package chart

// LIBRARY COPY, not built (stays in src/pending/java). Split out of chart/CommonUtils.kt (backend-account):
// recordTimer is firebase-perf code R8 outlined into that class (com.google.firebase.perf.util.Timer; the
// network request metric builder (RequestMetric) gets the response-completed time, then the metric is
// logged: NetworkRequestMetricBuilder + NetworkRequestMetricBuilderUtil in firebase-perf's instrumentation).
// Moved unchanged; firebase-perf is not a dependency of the app and nothing in the tree calls it.

import com.google.firebase.perf.util.Timer
import metrics.MetricReporter
import perf.RequestMetric

object FirebasePerfTimerCopy {
    @JvmStatic
    fun recordTimer(timer: Timer, timedMetric: RequestMetric, reportedMetric: RequestMetric) {
        // The time is set on timedMetric but reportedMetric is the one reported. Pass the same
        // object to report the stamped value.
        timedMetric.setCompletionTime(timer.a())
        MetricReporter.report(reportedMetric)
    }
}
