/*
 * Decides where the splash screen leads once it has the published version. A minimum supported
 * code above the installed one forces ForceUpdateActivity. A newer optional version shows an
 * update dialog. Otherwise the user is routed on after a minimum display time. Each branch
 * returns, so only one outcome happens per run.
 */
package app.listeners

import android.content.Intent
import android.os.SystemClock
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.ForceUpdateActivity
import td.lanretec.jampharma.ui.SplashActivity

class SplashFlow(private val activity: SplashActivity) {

    suspend fun run() {
        val startTime = SystemClock.elapsedRealtime()
        // The fetch gets at most 4000 ms; on timeout version is null, so both update checks are
        // skipped.
        val version = withTimeoutOrNull(4000L) {
            activity.settingsStore.fetchVersion()
        }
        // 5 is the installed version code
        if (version != null && 5 < version.minSupported) {
            val intent =
                Intent(activity, ForceUpdateActivity::class.java).putExtra("apk_url", version.apkUrl)
                    .putExtra("notes", version.releaseNotes).putExtra("latest", version.latest)
            activity.startActivity(intent)
            activity.finish()
            return
        }
        if (version != null && 5 < version.versionCode) {
            val view =
                activity.layoutInflater.inflate(R.layout.dialog_update, null)
            val notesView = view.findViewById<TextView>(R.id.updateNotes)!!
            val notes = version.releaseNotes?.takeIf { it.isNotBlank() }
                ?: activity.getString(R.string.splash_exit)
            notesView.text = notes
            // The dialog is built before the listeners are attached so both buttons can be given
            // it; with setCancelable(false), the buttons are the only way out.
            val dialog = MaterialAlertDialogBuilder(activity).setView(view).setCancelable(false).create()
            view.findViewById<android.view.View>(R.id.updateBtn)!!
                .setOnClickListener(UpdateClickListener(version, dialog, activity, 0))
            view.findViewById<android.view.View>(R.id.closeBtn)!!
                .setOnClickListener(MultiActionClickListener(dialog, 1, activity))
            dialog.show()
            return
        }
        // Keeps the splash up for at least 600 ms: a 250 ms fetch leads to a 350 ms delay, and a
        // fetch past 600 ms adds none.
        val elapsed = SystemClock.elapsedRealtime() - startTime
        val required = 600L
        if (elapsed < required) {
            delay(required - elapsed)
        }
        activity.routeUser()
    }

}
