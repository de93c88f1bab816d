// Library copy (stays out of the build): Apollo 4 ApolloClient.Builder (okHttpClient, addCustomScalarAdapter, serverUrl, autoPersistedQueries, build), OkHttp OkHttpClient.Builder timeouts and kotlinx.coroutines Dispatchers.IO, inlined into ComponentProvider.
package app.di

import app.adapter2.DateTimeAdapter
import app.graphql.InterceptorLambdas
import app.graphql.scalar.JSONObjectAdapter
import app.backend.BackendRepository
import dagger.internal.Preconditions
import java.time.Duration

/**
 * Library copy split out of ComponentProvider (stays out of the build): bindings 5, 35 and 36 held the
 * inlined bodies of Apollo 4's ApolloClient.Builder calls (the okHttpClient extension of
 * com.apollographql.apollo.network.OkHttpExtensionsKt, addCustomScalarAdapter into the
 * CustomScalarAdapters builder, serverUrl, newBuilder/build through Builder.copy, and autoPersistedQueries:
 * removeAll of the old AutoPersistedQueryInterceptor, a new one appended, enableAutoPersistedQueries(true))
 * and of OkHttp's OkHttpClient.newBuilder() with connect/read/write timeouts (checkDuration); binding 97 held
 * the inlined Dispatchers.IO (DefaultIoScheduler). ComponentProvider now calls the real builders.
 */
class ClientBuilderCopy(val component: AppComponent) {
    fun get(bindingId: Int): Any {
        return when (bindingId) {
            5 -> {
                val okHttpClient = component.okHttpClient.get()
                val builder = Lb.i()
                l7.b_2.a(builder, okHttpClient)
                val adapters = builder.a as Sd.t_2
                adapters.a.put("DateTime", DateTimeAdapter(1))
                adapters.a.put("Date", DateTimeAdapter(0))
                adapters.a.put("JSONObject", JSONObjectAdapter())
                // The endpoint is set after the adapters are registered and before the client is
                // built.
                builder.j = "https://api.example/graphql/v1"
                c7.e_2(builder.a())
            }

            35 -> {
                val apolloClient = component.authApolloClient.get()
                val okHttpClient = component.authOkHttpClient.get()
                val builder = okHttpClient.a()
                builder.v = Wd.b_2.b(Duration.ofSeconds(15L).toMillis())
                builder.x = Wd.b_2.b(Duration.ofSeconds(15L).toMillis())
                builder.w = Wd.b_2.b(Duration.ofSeconds(32L).toMillis())
                val timeoutOkHttpClient = Vd.v_2(builder)
                // The Apollo client built from this builder uses timeoutOkHttpClient instead of
                // the client it came from.
                val apolloBuilder = apolloClient.s.a()
                l7.b_2.a(apolloBuilder, timeoutOkHttpClient)
                val timeoutApolloClient = c7.e_2(apolloBuilder.a())
                BackendRepository(apolloClient, timeoutApolloClient)
            }

            36 -> {
                val okHttpClient = component.authOkHttpClient.get()
                val apolloClient = component.apolloClient.get()
                val builder = apolloClient.s.a()
                l7.b_2.a(builder, okHttpClient)
                val interceptors = builder.d as ArrayList<Any?>
                // The m7.f_2 interceptor is appended after the list passes through this call, so
                // it ends up last in the list.
                ed.r_2.r(interceptors, InterceptorLambdas(21))
                interceptors.add(m7.f_2())
                builder.i = true
                c7.e_2(builder.a())
            }

            97 -> {
                Bd.K_2.a
                val dispatcher = Jd.d_2.V
                Preconditions.checkNotNullFromProvides(dispatcher)
                dispatcher
            }

            else -> throw AssertionError(bindingId)
        }
    }
}
