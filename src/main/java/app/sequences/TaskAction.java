/*
 * Packages one numbered screen action with the object it acts on, so it can be handed around as a
 * no-argument function. invoke casts target to the class its kind expects. For most kinds it then
 * asks that screen's view model to reload from state the model already holds, such as a query,
 * coordinates or a slug. Kinds with no case (6, 8, 9 and anything above 16) skip the switch and
 * return Unit without touching target. Any throwable raised inside escapes unchanged through
 * sneakyThrow.
 */
package app.sequences;

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel;
import symeren.MedicamentDetailFragment;
import app.reservation.coroutines.StockAdapter;
import app.reservation.coroutines.ReservationDetailFragment;
import app.lanretec.actions.DispatchAction;
import app.actions.ReservationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.osmdroid.util.GeoPoint;

import td.lanretec.jampharma.ui.patient.AccueilFragment;
import td.lanretec.jampharma.ui.patient.AccueilViewModel;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.CarteViewModel;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel;
import app.pharmacist.reservation.PhReservationDetailFragment;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardFragment;
import td.lanretec.jampharma.ui.pharmacien.PhDashboardViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity;
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel;

/**
 * Runs one of several fixed actions chosen by kind. Kind 0 returns target itself, kind 10 returns a
 * new adapter, and every other kind returns Unit after its call (kind 6, Coil's
 * BitmapFactoryDecoder body, stays in Coil: it reads the decoder's private state). Any kind above 16 takes the default branch, so target must then be a
 * RapportMensuelActivity.
 * The kinds of the screens not yet in the build (8, 9, 15, 16 and the default) wait in
 * TaskAction.left-out.java.
 */
public final class TaskAction implements Function0 {
    /**
     * Fixed at construction, and it alone picks the branch in invoke.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public TaskAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Function0.invoke declares no checked exceptions, so everything thrown is routed through
        // sneakyThrow rather than wrapped.
        try {
            switch (this.kind) {
                case 0:
                    return this.target;
                case 1:
                    ((AccueilViewModel) ((AccueilFragment) this.target).viewModel.getValue()).refresh();
                    break;
                case 2:
                    {
                        GeoPoint center = CarteFragment.DEFAULT_CENTER;
                        ((CarteViewModel) ((CarteFragment) this.target).viewModel.getValue()).load();
                        break;
                    }
                case 3:
                    {
                        RechercheMedicamentViewModel model = ((RechercheFragment) this.target).getViewModel();
                        // Re-runs the previous search with the query and position the model
                        // already stores, not new input.
                        model.search(model.query, model.latitude, model.longitude);
                        break;
                    }
                case 4:
                    {
                        MedicamentDetailViewModel value = (MedicamentDetailViewModel) ((MedicamentDetailFragment) this.target).viewModel.getValue();
                        // Reloads whatever medicine the model last loaded, using its stored
                        // currentSlug.
                        value.loadMedicament(value.currentSlug);
                        break;
                    }
                case 5:
                    {
                        int defaultOrdinal = PharmacieDetailActivity.STABILITY;
                        PharmacieDetailViewModel value = (PharmacieDetailViewModel) ((PharmacieDetailActivity) this.target).viewModelProvider.getValue();
                        String slug = value.slug;
                        // While the model has no slug yet, nothing is loaded and the action just
                        // returns Unit.
                        if (slug != null) {
                            value.loadPharmacie(slug);
                        }
                        break;
                    }
                case 7:
                    {
                        int defaultValue = NotificationsActivity.DEFAULT_VALUE;
                        ((NotificationsViewModel) ((NotificationsActivity) this.target).viewModel$delegate.getValue()).loadNotifications();
                        break;
                    }
                case 10:
                    {
                        int defaultCode = NouvelleReservationActivity.DEFAULT_CODE;
                        NouvelleReservationActivity nouvelleReservationActivity = (NouvelleReservationActivity) this.target;

                        // Both callbacks are bound to the same activity, with ReservationAction
                        // kind 2 and DispatchAction kind 8; their behaviour is set by those
                        // classes.
                        ReservationAction stockAdapterIntegrations = new ReservationAction(2, nouvelleReservationActivity);
                        DispatchAction dispatchAddBtn = new DispatchAction(8, nouvelleReservationActivity);
                        // Unlike the other kinds, this returns a new StockAdapter on every call,
                        // so callers of kind 10 must treat the result as that adapter, not Unit.
                        return new StockAdapter(stockAdapterIntegrations, dispatchAddBtn);
                    }
                case 11:
                    {
                        ReservationDetailViewModel model = ((ReservationDetailFragment) this.target).getViewModel();
                        // Reloads the reservation held in the model's stored slug.
                        model.loadDetail(model.slug);
                        break;
                    }
                case 12:
                    ((PhDashboardViewModel) ((PhDashboardFragment) this.target).viewModel.getValue()).refresh();
                    break;
                case 13:
                    {
                        PhReservationDetailViewModel model = ((PhReservationDetailFragment) this.target).getViewModel();
                        // Same pattern as kind 11, reloading from the model's own slug.
                        model.load(model.slug);
                        break;
                    }
                case 14:
                    ((PhReservationsFragment) this.target).getViewModel().loadReservations(null);
                    break;
                case 15:
                    ((PhStocksFragment) this.target).getViewModel().refresh();
                    break;
                case 16:
                    ((PhCaisseFragment) this.target).getViewModel().reload();
                    break;
            }
            // Reached by every kind except 0 and 10, including kinds that match no case.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; this throw only lets Java see that the path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, without
        // wrapping.
        throw (T) thrown;
    }
}
