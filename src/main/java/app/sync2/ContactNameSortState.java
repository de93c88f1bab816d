/*
 * Keeps the state of reportRepository.sendReport while it is suspended. This covers the report
 * title, message, contact email, app version, device info and report type, plus the recipients,
 * attachments and an iterator. invokeSuspend records the result, flags the label and calls
 * sendReport again with eight null arguments and this frame, boxing any value that is not the
 * suspension marker.
 */
package app.sync2;

import kotlin.Result;
import app.detail.ReportType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactNameSortState extends ContinuationImpl {
    public Collection attachments;
    public int label;
    public List recipients;
    public String deviceInfo;
    public String appVersion;
    public Iterator iterator;
    public String contactEmail;
    public String message;
    public String title;

    public ReportType reportType;
    public final ReportRepository reportRepository;
    public Object result;

    public ContactNameSortState(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.reportRepository = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object sendResult = reportRepository.sendReport(null, null, null, null, null, null, null, null, this);
        if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendResult;
        }
        return app.ui3.ResultUtils.box(sendResult);
    }
}
