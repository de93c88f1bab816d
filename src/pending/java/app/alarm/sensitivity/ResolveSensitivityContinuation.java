package app.alarm.sensitivity;

/**
 * Created around the caller's completion. l calls resolveSensitivity again with this object.
 */
public final class ResolveSensitivityContinuation extends jd.c_2 {
    public Object data;
    public int label;
    public final AlarmSensitivityController owner;

    public ResolveSensitivityContinuation(AlarmSensitivityController owner, jd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.resolveSensitivity(this);
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        // The suspended marker is returned unchanged. Any other value is wrapped in dd.m_2.
        if (value == suspended) {
            return value;
        } else {
            return new dd.m_2(value);
        }
    }
}
