/*
 * Each test scripts responses on MockWebServer, points the app's Koin-built NetworkRepository at
 * it through a system property, and calls the repository on the IO dispatcher. Responses are
 * served in the order they are enqueued, and takeRequest returns recorded requests in the same
 * order. Each test therefore checks both what the repository returned and exactly what it sent.
 */
package com.fenbezo.chechilpubclient.data

import android.os.Looper
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.RegisterRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.raldara.exception.Failure
import com.raldara.extension.DataCodeModel
import com.raldara.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** NetworkRepository as Koin wires it, against a scripted server: HTTP results, tokens and the Room cache. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val server = MockWebServer()
    private lateinit var repository: NetworkRepository

    /**
     * The JSON fragments are shared: image is reused by dish and by the cart's gift, and dish is
     * the menu item embedded in both the menu body and the cart body.
     */
    private val image = """{"lg": "https://img/lg.jpg", "md": "https://img/md.jpg"}"""
    private val dish = """{"id": 42, "code": "D42", "name": "Стейк", "description": "Мраморный", "weight": 350,
        "bonuses": 450000, "image_url": $image, "category": {"id": 3, "image_url": $image, "name": "Горячее"}}"""

    @Before
    fun setUp() {
        server.start()
        // Koin builds Retrofit on first use, so the property is read after this line.
        System.setProperty("pubclient.backend.url", server.url("/api/v1/").toString())
        // The app that Robolectric started has already started Koin, so the global context holds
        // the repository.
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("pubclient.backend.url")
        stopKoin()
    }

    /**
     * Runs blocking on Dispatchers.IO, since Room rejects queries on the main thread by default.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun json(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun menuAndCartAreCachedInRoom() {
        json("""{"items": [$dish], "limit": 1000, "offset": 0, "total": 1}""")
        val menu = io { repository.loadAllDishesRemote() } as Either.Right
        // No response is queued for getDishDetails(42), so the equal result has to come from the
        // dishes the menu load stored.
        assertEquals(menu.b.dishes[0], io { repository.getDishDetails(42) })

        json("""{"available_bonuses": 80000, "barcode": "2000000012345", "total_bonuses": 900000,
            "dishes": [{"number": 2, "menu_item": $dish, "total_bonuses": 900000, "is_gift": false}],
            "gifts": [{"id": 900, "promotion": {"image_url": $image, "product": {"id": 7, "code": "G7", "name": "Пиво",
                "description": "0.5", "weight": 500, "bonuses": 0, "image_url": $image}}}]}""")
        val cart = io { repository.updateProductCart(ProductRequestModel(2, 42)) } as Either.Right
        // The first takeRequest only discards the recorded menu request, so the next one is the
        // cart update.
        server.takeRequest()
        assertEquals("""{"number":2,"menu_item_id":42}""", server.takeRequest().body.readUtf8())

        var stored: ShopCartRemoteModel? = null
        repository.getCurrentShopCart().observeForever { stored = it }
        // Room delivers the stored cart asynchronously. The loop polls up to 100 times, sleeping
        // 20 ms and idling the main looper each time so posted LiveData values reach the observer,
        // which allows about 2 s at most.
        repeat(100) { if (stored == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(cart.b, stored)
    }

    @Test
    fun signInStoresTokensAndA401RefreshesThem() {
        json("""{"token": {"access_token": "acc-1", "expires_at": "2030-01-01", "refresh_token": "ref-1"}}""", 201)
        val auth = io { repository.userAuth(AuthRequestModel(code = "1234", phoneNumber = "+77011234567")) } as Either.Right
        assertEquals(201, auth.b.code)
        // AuthRequestModel's code goes out under "password", with an empty email beside the phone.
        assertEquals("""{"email":"","password":"1234","phone":"+77011234567"}""", server.takeRequest().body.readUtf8())

        // Three responses serve one call: a 401 for the first getCartInfo, the refresh answer,
        // then a 204 for the retry.
        server.enqueue(MockResponse().setResponseCode(401))
        json("""{"access_token": "acc-2", "expires_at": "2030-01-01", "refresh_token": "ref-2"}""")
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(Either.Right(DataCodeModel(null, 204)), io { repository.getCartInfo() })
        // The requests arrive in that order: the original with the sign-in access token, the
        // refresh carrying ref-1, and the retry with acc-2.
        assertEquals("Bearer acc-1", server.takeRequest().getHeader("Authorization"))
        assertEquals("""{"refresh_token":"ref-1"}""", server.takeRequest().body.readUtf8())
        assertEquals("Bearer acc-2", server.takeRequest().getHeader("Authorization"))
        assertEquals("ref-2", GlobalContext.get().get<SimpleStorage>().getRefreshToken())
    }

    @Test
    fun errorsAndEmptyBodiesMapToFailures() {
        json("""{"message": "Имя обязательно"}""", 400)
        val error = io { repository.registerUser(RegisterRequestModel("31-01-1990", 1, "", 7)) } as Either.Left
        assertEquals("Имя обязательно", (error.a as Failure.ServerErrorWithDescription).message)

        json("", 404)
        assertEquals(Either.Left(Failure.NotFoundPassword), io { repository.changeEmailCode("0000") })

        server.enqueue(MockResponse().setResponseCode(204))
        // A 204 where a profile body is expected comes back as NetworkConnection.
        assertEquals(Either.Left(Failure.NetworkConnection), io { repository.getProfileInfo() })

        // The 401 triggers a refresh, and the refresh's own 401 ends in SessionExpired.
        server.enqueue(MockResponse().setResponseCode(401))
        json("", 401)
        assertEquals(Either.Left(Failure.SessionExpired), io { repository.getProfileInfo() })
    }
}
