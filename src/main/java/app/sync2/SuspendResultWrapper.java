/*
 * Frame for reportRepository.refreshReports that stores the delivered result in value. After
 * setting the label's sign bit it calls the refresh again with this frame. The suspension marker
 * goes straight back, and a finished value is passed to ResultUtils.box.
 */
package app.sync2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public int label;
    public final ReportRepository reportRepository;
    public Object value;

    public SuspendResultWrapper(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.reportRepository = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = reportRepository.refreshReports(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
