package app.network

import android.content.Context
import android.content.Intent
import maintenance.MaintenanceState
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 503 means the backend is down for maintenance: the maintenance screen opens once, however many
 * calls get that answer, until the screen closes (MaintenanceActivity resets MaintenanceState).
 */
class MaintenanceInterceptor(context: Context) : Interceptor {

    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HTTP_MAINTENANCE && MaintenanceState.showing.compareAndSet(false, true)) {
            // Started from the network thread, outside any activity, hence a new task.
            val intent = Intent().setClassName(appContext, MAINTENANCE_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
        return response
    }

    companion object {
        const val HTTP_MAINTENANCE = 503
        const val MAINTENANCE_ACTIVITY = "td.lanretec.jampharma.ui.MaintenanceActivity"
    }
}
