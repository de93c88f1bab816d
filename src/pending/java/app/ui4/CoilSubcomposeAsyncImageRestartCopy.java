// Library copy (stays out of the build): coil-compose 2.7 SubcomposeAsyncImage restart lambda (the private
// AsyncImageState overload SubcomposeAsyncImage-gl8XCv8, $lambda$1; alias app.image.IconView.render); split out of
// app.ui4.KeylessSettings, merged by R8.
package app.ui4;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;
import composable.ComposableLambda;
import core.Slot;
import core.Unit;
import app.lock.ui3.CallbackWrapper;
import functions.Function1;
import app.image.IconView;
import app.image.ImageRequestKey;
import layout.Alignment2;
import scaling.ContentScale;
import functions.Function2;
import layout.ComposeModifier;

/**
 * Holds the arguments of one IconView.render call and repeats that call when invoked with a
 * composer and a changed value. The constructor stores the nine arguments and sets kind to 1.
 * invoke casts the Object fields back to their parameter types, passes both stored flag words
 * through c_2.H, and hands everything to render together with the given composer. The stored
 * fields are final, so every invocation replays the same arguments, and each call returns
 * Unit.INSTANCE.
 */
public final class CoilSubcomposeAsyncImageRestartCopy implements Function2 {
    public final int changedFlags;
    /**
     * The only constructor shown sets this to 1, and the switch in invoke has only a default
     * branch, so every value takes the same path.
     */
    public final int kind;
    public final ComposableLambda sixth;
    public final Slot third;
    /**
     * second, fourth and fifth are kept as Object and cast in invoke, so a value of the wrong type
     * fails there with ClassCastException, not at construction.
     */
    public final Object second;
    public final Object fourth;
    public final int defaultFlags;
    public final Object fifth;
    public final Object first;
    public final ComposeModifier modifier;

    /**
     * kind 1 stores its arguments in parameter order, first to sixth.
     */
    public CoilSubcomposeAsyncImageRestartCopy(ImageRequestKey keyEncrypter, ComposeModifier modifier, Function1 keyCount, CallbackWrapper localKey, Alignment2 baseURI, ContentScale outputStream, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = keyEncrypter;
        this.modifier = modifier;
        this.second = keyCount;
        this.third = localKey;
        this.fourth = baseURI;
        this.fifth = outputStream;
        this.sixth = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            default:
                // composerArg must be an n_2. changed must be a non-null Integer, but its value is
                // never used; only the stored flags reach render.
                n_2 composer2 = (n_2) composerArg;
                ((Integer) changed).getClass();
                // OR-ing in 1 sets the lowest bit of the stored flags before c_2.H. For example,
                // changedFlags 6 is passed in as 7.
                int iUpdateChangedFlags2 = c_2.H(this.changedFlags | 1);
                // Unlike kind 0, this branch also passes defaultFlags through c_2.H.
                int iUpdateChangedFlags3 = c_2.H(this.defaultFlags);
                ImageRequestKey imageRequestKey = (ImageRequestKey) this.first;
                ComposableLambda composableLambda = this.sixth;
                IconView.render(imageRequestKey, this.modifier, (Function1) this.second, (CallbackWrapper) this.third, (Alignment2) this.fourth, (ContentScale) this.fifth, composableLambda, composer2, iUpdateChangedFlags2, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
