package app.backend;

public final class TenantHeaderInterceptor implements okhttp3.Interceptor {
    /**
     * This runs for every request passed through it and returns the downstream response without
     * changing it.
     */
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request originalRequest = chain.request();
        okhttp3.Request.Builder requestBuilder = originalRequest.newBuilder();
        // attach the tenant value to the outgoing request
        requestBuilder.header("tenant", "ONE");
        // -Dbackend.url points every backend (GraphQL) call at another server (such as stubs/backend's replacement on this
        // machine); other requests of the same client (the firmware list and files) keep their address.
        String backendUrl = System.getProperty("backend.url");
        if (backendUrl != null && originalRequest.url().encodedPath().startsWith("/graphql")) requestBuilder.url(okhttp3.HttpUrl.get(backendUrl).newBuilder().encodedQuery(originalRequest.url().encodedQuery()).build());
        okhttp3.Response response = chain.proceed(requestBuilder.build());
        return response;
    }
}
