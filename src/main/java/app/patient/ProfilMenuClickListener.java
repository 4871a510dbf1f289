/*
 * A click listener for the profile screen's menu entries, with the index fixed at construction
 * picking what a tap does. Indexes 0, 4 and 7 start activities from the fragment, 1 launches
 * ProfilActionCoroutine on the view model's scope, and 2 asks the hosting PatientHomeActivity to
 * change tab. Any index without a case, such as 3, 5, 6 or a value above 7, leaves the switch and
 * returns with no effect.
 */
package app.patient;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.legal.AProposActivity;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.patient.ProfilFragment;
import td.lanretec.jampharma.ui.patient.ProfilViewModel;

/**
 * One listener class serves every profile menu entry. The index picks the action, and any index
 * above 7 falls through to account deletion.
 * The entries of the screens not yet in the build (3, 5, 6 and the default) wait in
 * ProfilMenuClickListener.left-out.java.
 */
public final class ProfilMenuClickListener implements View.OnClickListener {
    public final int index;
    public final ProfilFragment fragment;

    public ProfilMenuClickListener(ProfilFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts as null so that case 2 skips selectTab when the host is not a PatientHomeActivity
        // or the fragment is detached.
        PatientHomeActivity activity = null;
        ProfilFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The same login route the other screens use: AuthActivity with "dest" set to
                // "login". requireContext throws if the fragment is detached.
                fragment.startActivity(new Intent(fragment.requireContext(), AuthActivity.class).putExtra("dest", "login"));
                return;
            case 1: {
                ProfilViewModel viewModel = (ProfilViewModel) fragment.viewModel.getValue();
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared, not when this fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfilActionCoroutine(viewModel, null));
                return;
            }
            case 2: {
                FragmentActivity host = fragment.getActivity();
                if (host instanceof PatientHomeActivity) {
                    activity = (PatientHomeActivity) host;
                }
                if (activity != null) {
                    activity.selectTab(2131296935);
                }
                return;
            }
            case 4: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, NotificationsActivity.class));
                return;
            }
            case 7: {
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, AProposActivity.class));
                return;
            }
        }
    }
}
