/*
 * Shared singleton Kotlin three-argument function whose invoke ignores all arguments and returns
 * null.
 */
package async.coroutine;


public final class NoOpInvoker implements kotlin.jvm.functions.Function3 {

    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return null;
    }
}
