/*
 * Replays one of four composables with a Composer, picked by $r8$classId: 0 calls
 * drawChangePhotoOverlay, 1 KeyInfoRow, 2 PaddedBox, and any other value TextContent. The two
 * typed constructors fix branches 3 and 1. The Modifier constructor takes its branch from the last
 * argument, and any value besides 0, 1 or 2 leads to the default branch, which casts f$2 to
 * String.
 */
package app.lock.ui3;

import app.ui3.CryptoKt;

import app.ui.screens2.DialogComposables;

import app.ui.screens2.DialogUtils;

public final class FormComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int arg0;
    public final int flags;
    public final Object f$1;
    public final Object f$2;

    public FormComposeLambda(int i, int i10, androidx.compose.ui.Modifier modifier, String str) {
        this.$r8$classId = 3;
        this.f$2 = str;
        this.f$1 = modifier;
        this.flags = i;
        this.arg0 = i10;
    }

    /**
     * Here flags receives the first int, which KeyInfoRow takes as a plain value, while arg0 holds
     * the changed flags; the other branches use these two fields the other way round.
     */
    public FormComposeLambda(int i, int i10, String str, String str2) {
        this.$r8$classId = 1;
        this.flags = i;
        this.f$1 = str;
        this.f$2 = str2;
        this.arg0 = i10;
    }

    public FormComposeLambda(androidx.compose.ui.Modifier modifier, Object obj, int i, int i10, int i11) {
        this.$r8$classId = i11;
        this.f$1 = modifier;
        this.f$2 = obj;
        this.flags = i;
        this.arg0 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i10 = this.arg0;
        Object obj3 = this.f$1;
        Object obj4 = this.f$2;
        int i11 = this.flags;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1);
                // For branches 0 and 2 and the default, flags becomes the changed flags with its
                // low bit set, and arg0 is passed through as the last argument.
                AvatarKt.drawChangePhotoOverlay((androidx.compose.ui.Modifier) obj3, (androidx.compose.ui.graphics.Color) obj4, composer, updateChangedFlags, i10);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // In branch 1 the roles swap: flags is the first argument and arg0 OR 1 becomes
                // the changed flags, so an arg0 of 0 gives 1.
                CryptoKt.KeyInfoRow(i11, (String) obj3, (String) obj4, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i10 | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // obj4 is passed without a cast, so whatever the Modifier constructor stored
                // reaches PaddedBox as is.
                app.ui4.ExplicitComposerCalls.PaddedBox((androidx.compose.ui.Modifier) obj3, obj4, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // TextContent takes the String and the modifier first, then the composer and flags as in the other
                // branches.
                DialogUtils.TextContent((String) obj4, (androidx.compose.ui.Modifier) obj3, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i11 | 1), i10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
