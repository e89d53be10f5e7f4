/*
 * Tests the shared response helpers and view-model base under the Enclosed runner, in two groups.
 * OnJvm runs real Retrofit calls against a MockWebServer and checks how lazyExecute and
 * lazyExecuteBaseResponse turn status codes, bodies and headers into Either values. OnAndroid uses
 * Robolectric for BaseViewModel's one-time failure delivery and for SimpleStorage's round trip and
 * defaults. Each reply call queues one response before creating its call, so every call is served
 * the response queued just for it.
 */
package com.raldara

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.raldara.exception.Failure
import com.raldara.extension.DataCodeModel
import com.raldara.extension.lazyExecute
import com.raldara.extension.lazyExecuteBaseResponse
import com.raldara.functional.Either
import com.raldara.viewmodel.BaseViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The smallest Gson body the helpers can parse: one name field.
 */
private data class Item(val name: String)

private interface Api {
    @GET("item")
    fun item(): Call<Item>
}

/**
 * Enclosed runs each nested class as its own test class, so only OnAndroid uses the Robolectric
 * runner.
 */
@RunWith(Enclosed::class)
class FrameworkTest {

    class OnJvm {
        /**
         * JUnit makes a new instance for each test, so each test gets a fresh server and an empty
         * response queue.
         */
        private val server = MockWebServer()
        private val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

        @After
        fun tearDown() = server.shutdown()

        /**
         * Queues the response first and then creates the call, which is not executed until a
         * lazyExecute helper runs it.
         */
        private fun reply(code: Int, body: String = "", header: Pair<String, String>? = null): Call<Item> {
            server.enqueue(MockResponse().setResponseCode(code).setBody(body)
                .apply { header?.let { addHeader(it.first, it.second) } })
            return api.item()
        }

        /**
         * Casts to Left, so a Right result makes the test fail with a ClassCastException.
         */
        private fun Either<Failure, *>.failure() = (this as Either.Left).a

        @Test
        fun eitherRunsOnlyTheSideItHolds() {
            val seen = mutableListOf<Any>()
            Either.Left(Failure.ServerError).either({ seen += it }, { seen += "right" })
            Either.Right(5).either({ seen += "left" }, { seen += it })
            // Each call runs only the lambda for the side it holds, so seen gets exactly one entry
            // from each.
            assertEquals(listOf(Failure.ServerError, 5), seen)
        }

        @Test
        fun lazyExecuteNeedsABodyAndMapsErrorCodes() {
            assertEquals(Either.Right(Item("a")), reply(200, """{"name":"a"}""").lazyExecute())
            // An empty 2xx body still reaches onSuccess, then counts as a lost connection.
            var successes = 0
            assertEquals(Either.Left(Failure.NetworkConnection), reply(204).lazyExecute { successes++ })
            assertEquals(1, successes)
            assertEquals(Failure.SessionExpired, reply(401).lazyExecute().failure())
            // A 429 body's countdown is parsed into the failure, so 42 comes straight from the
            // JSON.
            assertEquals(42, (reply(429, """{"countdown":42}""").lazyExecute().failure()
                    as Failure.CountDownResponseFailure).countdown)
            assertEquals("boom", (reply(500, """{"message":"boom"}""").lazyExecute().failure()
                    as Failure.ServerErrorWithDescription).message)
            // A 500 with JSON carries its message, but a body that is not JSON falls back to plain
            // ServerError.
            assertEquals(Failure.ServerError, reply(500, "not json").lazyExecute().failure())
        }

        @Test
        fun lazyExecuteBaseResponseKeepsEmptyBodiesAndChangeRequestCodes() {
            // Unlike lazyExecute, an empty 204 stays a success here, with null data and the status
            // code kept.
            assertEquals(Either.Right(DataCodeModel<Item?>(null, 204)), reply(204).lazyExecuteBaseResponse())
            // The Change-Request header turns a 200 into code 205.
            assertEquals(Either.Right(DataCodeModel<Item?>(Item("a"), 205)),
                reply(200, """{"name":"a"}""", "Change-Request" to "phone").lazyExecuteBaseResponse())
            // The email-change header turns a 204 into code 202, and the header's value becomes
            // the third field.
            assertEquals(Either.Right(DataCodeModel<Item?>(null, 202, "new@mail.kz")),
                reply(204, "", "CLIENT-REQUESTED-EMAIL-CHANGE" to "new@mail.kz").lazyExecuteBaseResponse())
            assertEquals(Failure.SessionExpired, reply(401).lazyExecuteBaseResponse().failure())
            // A 429 here is WaitOtpFailure, without the countdown that lazyExecute reads.
            assertEquals(Failure.WaitOtpFailure, reply(429).lazyExecuteBaseResponse().failure())
            assertEquals(Failure.NoKZNumber, reply(409).lazyExecuteBaseResponse().failure())
            // On a 422, the message comes from the first violation listed for email.
            assertEquals("taken", (reply(422, """{"violations":{"email":["taken"]}}""")
                .lazyExecuteBaseResponse().failure() as Failure.ServerErrorWithDescription).message)
        }
    }

    @RunWith(RobolectricTestRunner::class)
    class OnAndroid {

        @After
        fun tearDown() = stopKoin()

        /**
         * A registry already RESUMED makes its observers active, so LiveData sends the current
         * value as soon as observe is called.
         */
        private fun resumedOwner() = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }

        @Test
        fun viewModelFailureIsDeliveredOnce() {
            val viewModel = object : BaseViewModel() {}
            viewModel.handleFailure(Failure.ServerError)
            // Idling the main looper runs any queued work, so the failure is in place before
            // anyone observes.
            shadowOf(Looper.getMainLooper()).idle()
            val seen = mutableListOf<Failure>()
            viewModel.failure.observe(resumedOwner()) { seen += it }
            // A later subscriber, e.g. after rotation, does not get the same failure again.
            viewModel.failure.observe(resumedOwner()) { seen += it }
            assertEquals(listOf<Failure>(Failure.ServerError), seen)
        }

        @Test
        fun simpleStorageReadsBackWhatWasWritten() {
            val storage = SimpleStorage(ApplicationProvider.getApplicationContext())
            storage.setToken("access")
            storage.setRefreshToken("refresh")
            storage.setApplicationLanguage("en-US")
            storage.setNameAndGender("Aida", 1)
            storage.setDateOfBirth("01-02-1990")
            storage.setLastVisit(7L)
            storage.setLastSendPushToken(9L)
            assertEquals(
                listOf("access", "refresh", "en-US", "Aida", 1, "01-02-1990", 7L, 9L),
                with(storage) {
                    listOf(getUserToken(), getRefreshToken(), getApplicationLanguage(), getName(), getGender(),
                        getDateOfBirth(), getLastVisit(), getLastSendPushToken())
                }
            )
            storage.clearStorage()
            // After clearStorage, the token reads back as empty, the language as kk_KZ and the
            // gender as -1.
            assertEquals(listOf("", "kk_KZ", -1), listOf(storage.getUserToken(), storage.getApplicationLanguage(), storage.getGender()))
        }
    }
}
