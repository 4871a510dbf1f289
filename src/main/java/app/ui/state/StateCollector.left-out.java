// Left out of the build (README, "Left out"): kind 9 renders the prescriptions list, a screen not yet in the build; it
// comes back into StateCollector with that screen.

import java.util.List;
import app.ordonnance.coroutine.PrescriptionListAdapter;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;

            case 9:
                renderOrdonnances((OrdonnancesActivity) target, (DetailUiState) value);
                break;

    public static void renderOrdonnances(OrdonnancesActivity activity, DetailUiState state) {
        ComponentBundle binding = activity.binding;
        StateView stateView = (StateView) binding.metadata;
        PrescriptionListAdapter adapter = activity.adapter;
        if (state instanceof DetailLoading) {
            stateView.showLoading();
        } else if (state instanceof DetailError) {
            stateView.showOffline(String.valueOf(((DetailError) state).message));
        } else if (state instanceof DetailEmpty) {
            adapter.submitList(CollectionsKt.emptyList());
            StateView.showEmpty$default(stateView, activity.getString(R.string.ordonnances_empty_title), activity.getString(R.string.ordonnances_empty_subtitle), 0);
        } else if (state instanceof DetailSuccess) {
            stateView.hide();
            adapter.submitList((List) ((DetailSuccess) state).data);
        }
    }

