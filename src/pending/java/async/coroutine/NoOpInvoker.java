package async.coroutine;

import rd.f_2;

public final class NoOpInvoker implements f_2 {

    /**
     * Shared stateless instance. invoke ignores its three arguments and always returns null.
     */
    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        return null;
    }
}
