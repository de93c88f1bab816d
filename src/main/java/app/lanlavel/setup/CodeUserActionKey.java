/*
 * Holds one static Compose lambda, not tracked, whose body comes from
 * getHeadlineAnimatedTitleContent.
 */
package app.lanlavel.setup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CodeUserActionKey {
    public static final ComposableLambdaImpl codeUserActionKey =
            new ComposableLambdaImpl(813992182, false, app.fingerprint.HeadlineAnimatedTitleContentKt.getHeadlineAnimatedTitleContent());
}
