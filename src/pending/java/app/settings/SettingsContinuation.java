package app.settings;

public final class SettingsContinuation extends jd.c_2 {

    public final SettingsRepository owner;

    public int savedInt;

    public int flags;

    public Object result;

    public SettingsContinuation(SettingsRepository settingsRepository, jd.c_2 continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override // jd.c_2
    public final Object l(Object obj) {
        this.result = obj;
        // Forces the sign bit of flags, keeping its other bits, then resumes incrementTimesLocked
        // with this same object.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.incrementTimesLocked(this);
    }
}
