package app.ui3

import com.apollographql.apollo.api.http.HttpHeader
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublisherUtilsTest {

    @Test
    fun headerIsFoundIgnoringCase() {
        val headers = arrayListOf(HttpHeader("Content-Type", "a"), HttpHeader("content-type", "b"))
        assertEquals("a", PublisherUtils.findValueIgnoreCase("CONTENT-TYPE", headers))
        assertNull(PublisherUtils.findValueIgnoreCase(null, headers))
    }

    @Test
    fun callableSourceIsMappedWithoutSubscribing() {
        val subscriber = TestSubscriber<Any?>()
        val mapper = Function<Any?, org.reactivestreams.Publisher<*>> { Flowable.just("$it!") }
        assertTrue(PublisherUtils.subscribeCallableMapped(Flowable.just(1), subscriber, mapper))
        subscriber.assertValue("1!")
        assertFalse(PublisherUtils.subscribeCallableMapped(Flowable.range(1, 2), TestSubscriber(), mapper))
    }
}
