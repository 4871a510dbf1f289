package app.ordonnance.coroutine

import android.content.Intent
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailActivity
import kotlin.coroutines.Continuation

/**
 * The block that [NouvelleOrdonnanceActivity.onCreate] launches: renders the upload form's state
 * while the screen is started, and opens the new prescription once it is created.
 */
class UploadStateCoroutine(
    private val activity: NouvelleOrdonnanceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uploadState.collect { render(it as UploadState) }
        }
    }

    private fun render(state: UploadState) {
        val binding = activity.binding
        // The preview box shows the chosen photo; a PDF keeps the box with an empty image.
        binding.footer.isVisible = state.fileUri != null
        (binding.toolbar as ImageView).setImageURI(state.fileUri)
        binding.header.isVisible = state.submitting
        (binding.resultsPanel as MaterialButton).isEnabled = !state.submitting
        // Both the form check and a failed upload report on the doctor field.
        (binding.errorPanel as TextInputLayout).error = state.error
        val slug = state.createdSlug ?: return
        activity.startActivity(Intent(activity, OrdonnanceDetailActivity::class.java).putExtra("slug", slug))
        activity.finish()
    }
}
