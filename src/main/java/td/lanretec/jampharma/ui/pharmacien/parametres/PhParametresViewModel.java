/*
 * Holds state for the pharmacist settings screen in two state flows: a status that starts as null
 * and a loading flag that starts as false. Each flow is exposed read-only while the view model
 * keeps the mutable one, and it also keeps the injected AuthRepository.
 */
package td.lanretec.jampharma.ui.pharmacien.parametres;

import app.data.repository.AuthRepository;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFlowFactory;

import androidx.lifecycle.ViewModel;

/**
 * Paramètres du pharmacien.
 */
public final class PhParametresViewModel extends ViewModel {
    public final AuthRepository authRepository;
    
    public final MutableState mutableStatus;
    
    public final ReadOnlyState status;
    
    public final MutableState mutableLoading;
    
    public final ReadOnlyState loading;

    public PhParametresViewModel( AuthRepository authRepository) {
        super();
        this.authRepository = authRepository;
        mutableStatus = StateFlowFactory.create(null);
        status = new ReadOnlyState((MutableState) mutableStatus);
        mutableLoading = StateFlowFactory.create(Boolean.FALSE);
        loading = new ReadOnlyState((MutableState) mutableLoading);
    }
}
