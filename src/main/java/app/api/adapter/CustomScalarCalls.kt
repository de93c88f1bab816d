package app.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType

/** The adapter registered for a custom scalar, as the adapters look it up (`adapterFor<Instant>(InstantAdapter.type)`). */
fun <T : Any> CustomScalarAdapters.adapterFor(type: CustomScalarType): Adapter<T> = responseAdapterFor<T>(type)
