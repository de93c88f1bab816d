package app.backend;

public final class TenantHeaderInterceptor implements Vd.s_2 {
    /**
     * This runs for every request passed through it and returns the downstream response without
     * changing it.
     */
    @Override
    public final Vd.z_2 a(ae.f_2 chain) {
        Vd.x_2 originalRequest = (Vd.x_2) chain.i;
        A.f_2 requestBuilder = originalRequest.b();
        // attach the tenant value to the outgoing request
        requestBuilder.v("tenant", "ONE");
        Vd.z_2 response = chain.f(requestBuilder.j());
        return response;
    }
}
