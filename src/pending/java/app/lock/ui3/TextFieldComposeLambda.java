/*
 * Stores up to eight arguments and a changed-flags int, and when invoked with a Composer replays
 * ContactItem (branch 0), AccessTimeSection (branch 1) or TextField (branch 2). Each constructor
 * fixes its branch, and invoke passes the arguments in the same order that constructor received
 * them. f$0, f$1 and f$7 change type by branch, and invoke casts them back.
 */
package app.lock.ui3;

import app.ui3.ContactItemKt;

import java.util.List;

import app.ralsarix.ui.TextFieldKt;

import app.ralsarix.ui.TrailingIcon;

public final class TextFieldComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final kotlin.jvm.functions.Function0 f$6;
    public final Object f$7;
    public final int f$8;

    /**
     * The first boolean goes to f$3 and the last to f$2, and invoke reads them from the same
     * slots, so TextField sees its booleans in constructor order.
     */
    public TextFieldComposeLambda(String str, boolean z8, kotlin.jvm.functions.Function0 function0, boolean z10, boolean z11, boolean z12, String str2, TrailingIcon trailingIcon, int i) {
        this.$r8$classId = 2;
        this.f$0 = str;
        this.f$3 = z8;
        this.f$6 = function0;
        this.f$4 = z10;
        this.f$5 = z11;
        this.f$2 = z12;
        this.f$1 = str2;
        this.f$7 = trailingIcon;
        this.f$8 = i;
    }

    /**
     * Here f$0 holds a Function1 and f$1 a List, while the second Function1 lands in f$7 and the
     * Function0 in f$6.
     */
    public TextFieldComposeLambda(boolean z8, boolean z10, boolean z11, kotlin.jvm.functions.Function1 function1, boolean z12, List list, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, int i) {
        this.$r8$classId = 1;
        this.f$3 = z8;
        this.f$4 = z10;
        this.f$5 = z11;
        this.f$0 = function1;
        this.f$2 = z12;
        this.f$1 = list;
        this.f$7 = function12;
        this.f$6 = function0;
        this.f$8 = i;
    }

    /**
     * Both Function0 values are stored, the first in f$6 and the second in f$7, which invoke casts
     * back to Function0.
     */
    public TextFieldComposeLambda(String str, String str2, boolean z8, boolean z10, boolean z11, boolean z12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.$r8$classId = 0;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$3 = z8;
        this.f$4 = z10;
        this.f$5 = z11;
        this.f$2 = z12;
        this.f$6 = function0;
        this.f$7 = function02;
        this.f$8 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f$8 gives the changed flags in every branch, and OR-ing in 1 sets its low bit, so 2
        // becomes 3.
        int i = this.f$8;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                ContactItemKt.ContactItem((String) this.f$0, (String) this.f$1, this.f$3, this.f$4, this.f$5, this.f$2, this.f$6, (kotlin.jvm.functions.Function0) this.f$7, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                lockaccess.LockAccessScreens.AccessTimeSection(this.f$3, this.f$4, this.f$5, (kotlin.jvm.functions.Function1) this.f$0, this.f$2, (List) this.f$1, (kotlin.jvm.functions.Function1) this.f$7, this.f$6, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Only the first constructor sets branch 2, so f$7 here always holds the
                // TrailingIcon it stored.
                TextFieldKt.TextField((String) this.f$0, this.f$3, this.f$6, this.f$4, this.f$5, this.f$2, (String) this.f$1, (TrailingIcon) this.f$7, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
