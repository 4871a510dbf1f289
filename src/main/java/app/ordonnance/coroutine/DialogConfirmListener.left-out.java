// Left out of the build (README, "Left out"): the prescription detail's delete (0), the pharmacist's cash-register clear (2) and the monthly report's month pick (default) act on screens not yet in the build (README "Left out"); they come in with them
// These lines stood in DialogConfirmListener.java of the first commit, at the line numbers below.

// --- first-commit line 37
            case 0:
                // Confirming runs ConfirmedActionCoroutine for the fragment's view model, and the
                // fragment itself is not changed here.
                OrdonnanceDetailFragment ordonnanceDetailFragment = (OrdonnanceDetailFragment) obj;
                OrdonnanceDetailViewModel viewModel = ordonnanceDetailFragment.getViewModel();
                ConfirmedActionCoroutine confirmedActionCoroutine = new ConfirmedActionCoroutine(viewModel, null);
                F3.y_2.o(T_2.h(viewModel), null, null, confirmedActionCoroutine, 3);
                return;

// --- first-commit line 58
            default:
                // which picks the month key by position, so dialog items must follow monthKeys
                // order. A button press gives a negative which, and get would fail.
                int flag = RapportMensuelActivity.INIT_FLAG;
                RapportMensuelActivity rapportMensuelActivity = (RapportMensuelActivity) obj;
                rapportMensuelActivity.getViewModel().selectMonth((String) rapportMensuelActivity.monthKeys.get(which));
                return;

// --- first-commit imports of the members above
import I3.E_2;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;
