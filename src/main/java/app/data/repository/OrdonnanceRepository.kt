/*
 * Each of the four server calls goes through safeApiCall with the same Moshi instance and returns
 * an ApiResult. The IO dispatcher is exposed for callers that read the picked file before
 * uploading; the repository itself does not switch to it.
 */
package app.data.repository

import app.data.api.ApiResult
import app.data.api.safeApiCall
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.MessageResponse
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto
import td.lanretec.jampharma.data.api.dto.OrdonnanceListResponse

class OrdonnanceRepository(
    private val api: ApiService,
    private val moshi: Moshi,
) {
    /** Where the upload reads the picked file and sends it. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** parts: the file ("file") and the optional fields medecin, date_ordonnance and notes. */
    suspend fun uploadOrdonnance(parts: List<MultipartBody.Part>): ApiResult<OrdonnanceDto> =
        safeApiCall(moshi) { api.uploadOrdonnance(parts) }

    /**
     * Returns the whole prescription list in one response; no paging parameter is sent.
     */
    suspend fun getOrdonnances(): ApiResult<OrdonnanceListResponse> =
        safeApiCall(moshi) { api.ordonnances() }

    /**
     * The slug selects the prescription, and the same slug is the key that deleteOrdonnance takes
     * below.
     */
    suspend fun getOrdonnance(slug: String): ApiResult<OrdonnanceDto> =
        safeApiCall(moshi) { api.ordonnance(slug) }

    suspend fun deleteOrdonnance(slug: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { api.deleteOrdonnance(slug) }
}
