package settings

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import td.lanretec.jampharma.data.api.dto.UserDto
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity
import kotlin.coroutines.Continuation

/**
 * The block that the settings screen launches: while it is started, the user's e-mail and
 * notification choices go to their views, and the switches are enabled only while online. The
 * switches are set with ready off, so that setting them sends nothing back.
 */
class ParametresObserveTask(
    private val activity: ParametresActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.user.collect { render(it as UserDto?) } }
            launch { viewModel.flag.collect { offline -> switches().forEach { it.isEnabled = offline != true } } }
        }
    }

    private fun switches(): List<SwitchMaterial> {
        val binding = activity.binding
        return listOf(binding.emptyState as SwitchMaterial, binding.errorPanel as SwitchMaterial, binding.header as SwitchMaterial)
    }

    private fun render(user: UserDto?) {
        (activity.binding.loadingPanel as TextView).text = user?.email.orEmpty()
        if (user == null) {
            return
        }
        activity.ready = false
        val (garde, stock, reservations) = switches()
        reservations.isChecked = user.notifReservations
        stock.isChecked = user.notifStock
        garde.isChecked = user.notifGarde
        activity.ready = true
    }
}
