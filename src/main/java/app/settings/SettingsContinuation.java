/*
 * Carries the suspended state of SettingsRepository.incrementTimesLocked: on resumption it stores
 * the resumed value, marks flags and calls that method again, passing itself.
 */
package app.settings;

public final class SettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsRepository owner;

    public int savedInt;

    public int flags;

    public Object result;

    public SettingsContinuation(SettingsRepository settingsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits still hold the step; for example, 2 becomes
        // 0x80000002.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.incrementTimesLocked(this);
    }
}
