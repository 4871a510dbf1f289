/*
 * Builds an asynchronous main-looper Handler through reflection when the object is first used, and
 * ignores any failure.
 */
package app.ui.async

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers {
    init {
        runCatching {
            AsyncHandlerContext(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Handler.createAsync is looked up reflectively
    fun createAsyncHandler(looper: Looper): Handler {
        // createAsync is static, so invoke gets null as its receiver; if the method is missing, an
        // exception is thrown.
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
