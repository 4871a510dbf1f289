package settings

import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresViewModel

/** Loads the signed-in account: status shows its e-mail and the pharmacy's state. */
internal suspend fun ParametresLoader(viewModel: PhParametresViewModel) {
    viewModel.mutableLoading.value = true
    val me = (viewModel.authRepository.fetchCurrentUser() as? ApiSuccess)?.data
    if (me != null) {
        viewModel.mutableStatus.value = listOfNotNull(me.user.email, me.pharmacy?.statut).joinToString(" · ")
    }
    viewModel.mutableLoading.value = false
}

/** Ends the session on the server and on this device. */
internal suspend fun PhSignOut(viewModel: PhParametresViewModel) {
    viewModel.authRepository.signOut()
}
