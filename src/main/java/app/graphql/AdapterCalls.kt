package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.list as listOf
import com.apollographql.apollo.api.nullable as nullableOf
import com.apollographql.apollo.api.obj as objOf
import com.apollographql.apollo.api.optional as optionalOf

/**
 * Call forms of Apollo's `Adapters` file facade under the names the adapter and operation files
 * call them by (`Adapters.stringAdapter`, `Adapters.obj(...)`); those files import this object as
 * `Adapters`. Each member hands out Apollo's own adapter.
 */
object AdapterCalls {
    @JvmField val stringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val idAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val intAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
    @JvmField val doubleAdapter: Adapter<Double> = com.apollographql.apollo.api.DoubleAdapter
    @JvmField val booleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val nullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val nullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo.api.NullableIntAdapter

    fun <T> list(adapter: Adapter<T>): ListAdapter<T> = adapter.listOf()

    fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullableOf()

    fun <T> obj(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.objOf(buffered)

    /** The buffered object adapter of the query adapters (`adapt(adapter, true)`). */
    fun <T> adapt(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.objOf(buffered)

    fun <T> adapterOf(adapter: Adapter<T>, buffered: Boolean): ObjectAdapter<T> = adapter.objOf(buffered)

    /** An optional input: a present value is written, an absent one is left out. */
    fun <T> optional(adapter: Adapter<T>): PresentAdapter<T> = adapter.optionalOf()
}
