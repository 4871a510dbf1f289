/*
 * Holds one PhCompteState for the account screen, starting from DetailLoading.INSTANCE and three
 * false flags. Writers update it through a MutableState, and readers get it through a
 * ReadOnlyState. The two repositories are only stored here; this class calls neither of them.
 */
package td.lanretec.jampharma.ui.pharmacien;

import app.data.repository.AuthRepository;
import app.data.repository.SyncRepository;

import app.pharmacist.reservation.PhCompteState;

import app.ui.misc.DetailLoading;

import flow.MutableState;
import flow.MutableStates;
import flow.ReadOnlyState;

import androidx.lifecycle.ViewModel;

import runtime.Intrinsics;

public final class PhCompteViewModel extends ViewModel {
    public final AuthRepository authRepository;
    public final SyncRepository pharmacienRepository;
    /**
     * PhCompteFragment.H updates this with a compareAndSet retry loop, so a concurrent change made
     * between the read and the write is not lost.
     */
    public final MutableState mutableState;
    public final ReadOnlyState state;

    public PhCompteViewModel(AuthRepository authRepository, SyncRepository pharmacienRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(pharmacienRepository, "pharmacienRepository");
        this.authRepository = authRepository;
        this.pharmacienRepository = pharmacienRepository;
        PhCompteState phCompteState = new PhCompteState(DetailLoading.INSTANCE, false, false, false);
        this.mutableState = MutableStates.of(phCompteState);
        this.state = new ReadOnlyState(this.mutableState);
    }
}
