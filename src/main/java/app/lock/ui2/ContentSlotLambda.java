package app.lock.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Wraps a Function3 content slot. Kind 0 supplies BoxScopeInstance.INSTANCE as its first argument, and every other
 * kind supplies ColumnScope.INSTANCE.
 */
public final class ContentSlotLambda implements Function2 {
    public final Function3 content;
    
    public final int kind;

    public ContentSlotLambda(final Function3 content, final int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Unlike the Integer casts in the sibling classes, o2 may be any Number, such as a Long, since
     * it is read through intValue.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return this.invoke((Composer)o, ((Number)o2).intValue());
            }
            case 0: {
                return this.invoke((Composer)o, ((Number)o2).intValue());
            }
        }
    }

    public final Object invoke(final Composer composer, final int n) {
        switch (this.kind) {
            case 0: {
                // content is skipped, with composer.skipToGroupEnd() called instead, only when the low two bits
                // of n equal 2 and composer.getSkipping() is true. For example, n = 6 gives 6 & 3 = 2 and
                // may skip, while n = 7 gives 3 and always runs content.
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // content receives 0 as its int, not n.
                this.content.invoke(BoxScopeInstance.INSTANCE, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                this.content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
