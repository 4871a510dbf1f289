/*
 * Drives the monthly report screen. It exposes a UI state that starts as DetailLoading, along with
 * a read-only query flow, and launches ReportLoader in its own scope as soon as it is constructed.
 * selectMonth records the chosen month, puts the screen back into the loading state and starts a
 * MonthReportLoader for that month.
 */
package td.lanretec.jampharma.ui.pharmacien.rapport;

import app.data.repository.SyncRepository;
import app.data.repository.AuthRepository;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFlowFactory;

import reports.ReportLoader;
import reports.MonthReportLoader;

import app.ui.misc.DetailLoading;

import coroutines.CoroutineBuildersKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class RapportMensuelViewModel extends ViewModel {
    public final SyncRepository repository;
    public final AuthRepository authRepository;
    
    public final MutableState mutableState;
    public final ReadOnlyState uiState;
    
    public final MutableState mutableQuery;
    public final ReadOnlyState query;
    
    /**
     * Null until the first selectMonth call, which sets it before launching that month's loader.
     */
    public String selectedMonth;

    public RapportMensuelViewModel(
            AuthRepository authRepository,
            SyncRepository repository
    ) {
        super();
        this.repository = repository;
        this.authRepository = authRepository;
        mutableState = StateFlowFactory.create(DetailLoading.INSTANCE);
        uiState = new ReadOnlyState(this.mutableState);
        mutableQuery = StateFlowFactory.create("");
        query = new ReadOnlyState(this.mutableQuery);
        // Started from the constructor, so loading begins as soon as the view model exists,
        // without waiting for a call from the screen.
        CoroutineBuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                        null,
                        null,
                        new ReportLoader(this, null),
                        3
        );
    }
    
    public final void selectMonth(String info) {
        selectedMonth = info;
        DetailLoading loading = DetailLoading.INSTANCE;
        // This replaces the current state with DetailLoading until MonthReportLoader updates it.
        mutableState.setValue(loading);
        // Launched in the view model scope, so this load is cancelled if the view model is cleared
        // before it finishes.
        CoroutineBuildersKt.launch(
                ViewModelKt.getViewModelScope(this), null, null,
                new MonthReportLoader(this, info, null
                ),
                3
        );
    }
}
