package app.settings;

public final class SyncContinuation extends jd.c_2 {

    public final SettingsRepository owner;

    public int label;

    public Object result;

    public SyncContinuation(SettingsRepository settingsRepository, jd.c_2 continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override // jd.c_2
    public final Object l(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeps the rest, and re-enters requireAuthData with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requireAuthData(this);
    }
}
