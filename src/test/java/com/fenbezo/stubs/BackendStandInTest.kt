package com.fenbezo.stubs

import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.stubs.backend.BackendStandIn
import com.raldara.exception.Failure
import com.raldara.functional.Either
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The app's Retrofit client as Koin wires it, signing in and keeping its session against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private val backend = BackendStandIn()
    private lateinit var repository: NetworkRepository
    private lateinit var storage: SimpleStorage

    @Before
    fun setUp() {
        backend.start() // sets pubclient.backend.url before Koin first builds Retrofit
        repository = GlobalContext.get().get()
        storage = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.clearProperty("pubclient.backend.url")
        stopKoin()
    }

    private fun signIn(phone: String): Int {
        assertTrue(repository.sendOtp(GetOtpRequestModel(phone = phone)) is Either.Right)
        return (repository.userAuth(AuthRequestModel(code = backend.lastOtp(phone)!!, phoneNumber = phone)) as Either.Right).b.code
    }

    @Test
    fun signsInWithTheCodeSentNewClientsAsNew() {
        assertEquals(201, signIn("+77770001122"))
        assertEquals(200, signIn("+77011234567"))
        assertTrue(repository.getProfileInfo() is Either.Right)
    }

    @Test
    fun expiredTokenIsRefreshedUntilTheRefreshIsRefused() {
        signIn("+77011234567")
        val token = storage.getUserToken()
        backend.expireTokens("+77011234567")
        assertTrue(repository.getProfileInfo() is Either.Right)
        assertNotEquals(token, storage.getUserToken())
        backend.expireTokens("+77011234567")
        val pool = Executors.newFixedThreadPool(3)
        assertTrue(pool.invokeAll(List(3) { Callable { repository.getProfileInfo() } }).all { it.get() is Either.Right })
        pool.shutdown()

        backend.expireTokens("+77011234567", refreshToo = true)
        assertEquals(Either.Left(Failure.SessionExpired), repository.getProfileInfo())
    }
}
