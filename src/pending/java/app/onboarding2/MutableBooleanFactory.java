package app.onboarding2;

public final class MutableBooleanFactory implements rd.a_2 {
    public final int kind;

    public MutableBooleanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 and 1, passes Boolean.FALSE to c_2.z.
        switch (this.kind) {
            case 0: {
                return androidx.compose.runtime.c_2.z(Boolean.FALSE);
            }
            case 1: {
                return androidx.compose.runtime.c_2.z(Boolean.FALSE);
            }
            default: {
                return androidx.compose.runtime.c_2.z(Boolean.FALSE);
            }
        }
    }
}
