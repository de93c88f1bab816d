/*
 * Supplies a fresh Compose MutableState holding false each time it is invoked, in the form a
 * Function0 initializer takes.
 */
package app.onboarding2;

public final class MutableBooleanFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; it selects a branch but never changes the result.
     */
    public final int kind;

    public MutableBooleanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values outside 0 and 1, passes Boolean.FALSE to SnapshotStateKt.mutableStateOf.
        switch (this.kind) {
            case 0: {
                // structuralEqualityPolicy makes a write equal to the current value not count as a
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
