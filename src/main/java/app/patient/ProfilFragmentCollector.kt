/*
 * Collects the profile view model's state only while the fragment's view is at least started,
 * stopping when it stops and collecting again on the next start, and turns each state into the
 * binding's visibility and texts. A guest state hides the user block and the logout button. An
 * offline state shows the banner with its message. Any error is toasted.
 */
package app.patient

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.patient.ProfilFragment
import td.lanretec.jampharma.ui.patient.ProfilViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [ProfilFragment.onViewCreated] launches: while the view is started, each profile
 * state is rendered. A guest sees the login card; a user sees their card, their counts and the
 * logout button.
 */
class ProfilFragmentCollector(
    private val fragment: ProfilFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as ProfilViewModel
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { render(it as ProfilUiState) }
        }
    }

    private fun render(state: ProfilUiState) {
        // A state that arrives after the view's binding is gone is dropped without rendering.
        val binding = fragment.binding ?: return
        binding.progress.isVisible = state.loading
        binding.guestBlock.isVisible = state.guest
        binding.userBlock.isVisible = !state.guest
        binding.primaryButton.isVisible = !state.guest
        val user = state.user
        // Joins prenom and nom with a space and leaves out the null parts, so a missing user gives
        // an empty name.
        val name = listOfNotNull(user?.prenom, user?.nom).joinToString(" ")
        binding.userName.text = name
        // Initials are the first letters of at most two non-blank words, upper-cased: "ab cd ef"
        // gives "AC", and an empty name gives an empty avatar.
        binding.avatarText.text = name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
        binding.userEmail.text = user?.email.orEmpty()
        binding.phoneText.text = user?.telephone.orEmpty()
        binding.phoneText.isVisible = !user?.telephone.isNullOrBlank()
        binding.pendingCountText.text = state.pendingCount.toString()
        binding.prescriptionCountText.text = state.prescriptionCount.toString()
        (binding.offlineBanner.root as View).isVisible = state.offline
        if (state.offline) {
            (binding.offlineBanner.child as TextView).setText(R.string.profil_offline)
        }
        // The error is toasted on every render of a state that carries it, not just the first.
        state.error?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show() }
    }
}
