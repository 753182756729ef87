package ru.taltenia.data.network.interceptors

import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.taltenia.domain.entities.ErrorResponse
import ru.taltenia.domain.exceptions.ServerException
import ru.taltenia.domain.extensions.isCommitByIssuer
import ru.taltenia.domain.extensions.isSuccess

/**
 * Turns server-reported failures into ServerException for every response, whatever its HTTP
 * status.
 */
class ErrorInterceptor @Inject constructor(
        private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // peekBody copies the body without consuming it, so the caller can still read the
        // response; a body Gson maps to null or cannot parse passes through untouched.
        val error = try {
            gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        error
                ?.takeUnless { it.isSuccess() || it.isCommitByIssuer() }
                ?.apply { throw ServerException(message) }

        return response
    }
}
