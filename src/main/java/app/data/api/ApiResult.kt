package app.data.api

import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import td.lanretec.jampharma.data.api.dto.MessageResponse

/** The outcome of one backend call: [ApiSuccess] or [ApiFailure]. */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>() {
    /** The same body, under the name some callers read. */
    val value: T get() = data
}

/**
 * [kind] is "network" when the backend could not be reached (the callers then read their cache),
 * "http" for an error answer and "unknown" otherwise; [code] is the backend's error code from the
 * MessageResponse body (e.g. "email_not_verified") and [httpCode] the HTTP status.
 */
data class ApiFailure(
    val message: String,
    val kind: String = "unknown",
    val code: String? = null,
    val httpCode: Int? = null,
) : ApiResult<Nothing>()

/** Runs one call and turns its body or its failure into an [ApiResult]. */
suspend fun <T> safeApiCall(moshi: Moshi, block: suspend () -> T): ApiResult<T> =
    try {
        ApiSuccess(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // The error body is a MessageResponse; an unreadable one leaves only the status.
        val body = runCatching {
            e.response()?.errorBody()?.string()?.let { moshi.adapter(MessageResponse::class.java).fromJson(it) }
        }.getOrNull()
        ApiFailure(
            message = body?.message ?: body?.error ?: "Erreur serveur (${e.code()}).",
            kind = "http",
            code = body?.code,
            httpCode = e.code(),
        )
    } catch (e: IOException) {
        ApiFailure("Connexion impossible. Vérifiez votre réseau.", kind = "network")
    } catch (e: Exception) {
        ApiFailure(e.message ?: "Erreur inattendue.")
    }
