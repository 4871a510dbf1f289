package app.network

import android.content.Context
import app.prefs.UserPrefs
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import td.lanretec.jampharma.data.api.ApiService

/**
 * The network stack as ServiceProvider cases 4, 3 and 2 build it (the interceptors in its order, its
 * timeouts, the Moshi converter) on a base URL of the test's choice: the app's own stack has one,
 * and the offline cases need a second one on a closed port.
 */
fun serviceProviderApi(context: Context, prefs: UserPrefs, moshi: Moshi, baseUrl: String): ApiService {
    val client = OkHttpClient.Builder().apply {
        interceptors().add(AuthInterceptor(prefs))
        interceptors().add(UnauthorizedInterceptor())
        interceptors().add(MaintenanceInterceptor(context))
        interceptors().add(HttpLoggingInterceptor())
        connectTimeout(20L, TimeUnit.SECONDS)
        readTimeout(30L, TimeUnit.SECONDS)
    }.build()
    return Retrofit.Builder().client(client).baseUrl(baseUrl.toHttpUrl())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build().create(ApiService::class.java)
}
