package ru.taltenia.obs.layers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.taltenia.data.network.api.AuthApi
import ru.taltenia.data.network.interceptors.ErrorInterceptor
import ru.taltenia.data.storage.PreferenceStorageImpl
import ru.taltenia.domain.exceptions.ServerException
import ru.taltenia.obs.dagger2.modules.NetworkModule
import stubs.server.StubServer

/** The network layer as the app's graph joins it: NetworkModule, ErrorInterceptor and the SERVER_ADDRESS setting. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val server = StubServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = NetworkModule()
    private val gson = module.provideGson()
    private val prefs = PreferenceStorageImpl(context, gson)

    @After
    fun stop() = server.stop()

    private fun retrofit() = module.provideRetrofit(module.provideOkHttpClient(ErrorInterceptor(gson)), gson, prefs)

    @Test
    fun baseUrlFollowsTheSettingAndFallsBackToTheDefault() {
        assertEquals("https://app.service.example/", retrofit().baseUrl().toString())
        prefs.saveBaseUrl(server.url())
        assertEquals(server.url(), retrofit().baseUrl().toString())
    }

    @Test
    fun serverErrorsBecomeServerExceptionsWithTheServersMessage() {
        prefs.saveBaseUrl(server.url())
        val api = module.provideAuthApi(retrofit())
        val user = api.createUser("2026-12-14 10:00:00").blockingGet()
        assertEquals(server.users.keys.single(), user.userId)
        api.hasUser(user.userId).blockingGet()

        val error = runCatching { api.hasUser("nobody").blockingGet() }.exceptionOrNull()
        assertTrue("$error", error is ServerException)
        assertEquals("Unknown user", (error as ServerException).serverMessage)
    }
}
