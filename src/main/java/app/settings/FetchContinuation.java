/*
 * Carries the suspended state of SettingsRepository.isLoggedIn: on resumption it stores the
 * resumed value, marks its label and calls that method again, passing itself.
 */
package app.settings;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsRepository owner;

    public int label;

    public Object result;

    public FetchContinuation(SettingsRepository settingsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the step number in the lower
        // 31 bits; for example, a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isLoggedIn(this);
    }
}
