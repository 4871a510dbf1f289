// Left out of the build (README, "Left out"): the profile menu entries that open screens not yet in the build (README "Left out"): prescriptions, notifications, profile editing, settings and account deletion; they come in with their screens
// These lines stood in ProfilMenuClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 64
            case 3: {
                Context context = fragment.Q();
                fragment.startActivity(new Intent(context, OrdonnancesActivity.class));
                return;
            }

// --- first-commit line 74
            case 5: {
                Context context = fragment.Q();
                fragment.startActivity(new Intent(context, ModifierProfilActivity.class));
                return;
            }

// --- first-commit line 79
            case 6: {
                Context context = fragment.Q();
                fragment.startActivity(new Intent(context, ParametresActivity.class));
                return;
            }

// --- first-commit line 89
            default: {
                Context context = fragment.Q();
                fragment.startActivity(new Intent(context, SupprimerCompteActivity.class));
                return;
            }

// --- first-commit imports of the members above
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity;
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilActivity;
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity;
