/*
 * Replays a call to ButtonsKt.HeadlineScaffold with the title, subtitle, content, three paddings,
 * enabled flag and onSelected callback captured at construction. invoke is the Function2 entry
 * point that receives the Composer, updates changedFlags and passes defaultFlags through.
 */
package app.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceTypeItem implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int defaultFlags;
    public final ComposableLambda content;
    public final Function1 onSelected;
    public final float topPadding;
    public final String title;
    public final String subtitle;
    public final float bottomPadding;
    public final float middlePadding;

    public DeviceTypeItem(String title, String subtitle, ComposableLambda content, float topPadding, float middlePadding, float bottomPadding, boolean enabled, Function1 onSelected, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.topPadding = topPadding;
        this.middlePadding = middlePadding;
        this.bottomPadding = bottomPadding;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * changed must be a non-null Integer; it is cast and dereferenced but its value plays no part
     * in the call.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // changedFlags gets bit 1 set before updateChangedFlags, and defaultFlags is passed unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // content is widened to Function2 here for HeadlineScaffold's third argument.
        Function2 composableLambda = this.content;
        Function1 onSelected = this.onSelected;
        int defaults = this.defaultFlags;
        // The three floats keep constructor order top, middle, bottom, and the composer follows
        // onSelected, then updated changed flags and defaults.
        ButtonsKt.HeadlineScaffold(this.title, this.subtitle, composableLambda, this.topPadding, this.middlePadding, this.bottomPadding, this.enabled, onSelected, composer, iUpdateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
