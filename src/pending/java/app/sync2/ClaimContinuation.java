package app.sync2;

public final class ClaimContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final PhoneWearableUseCase phoneWearableUseCase;

    public ClaimContinuation(PhoneWearableUseCase phoneWearableUseCase, jd.c_2 continuation) {
        super(continuation);
        this.phoneWearableUseCase = phoneWearableUseCase;
    }

    @Override
    public final Object l(Object obj) {
        // Stores the resumed value first; checkForNodeWithWearApp is then called with this object
        // as its only argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.phoneWearableUseCase.checkForNodeWithWearApp(this);
    }
}
