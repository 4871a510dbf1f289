// Left out of the build (README, "Left out"): the default kind is Material's Snackbar action wrapper (Snackbar.setAction), which calls the protected BaseTransientBottomBar.dispatchDismiss; no screen builds this kind
// These lines stood in MultiActionClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 212
            default:
                TransientBar bar = (TransientBar) tag2;
                // Throws NullPointerException when tag2 is null, so the wrapped listener never
                // runs without a bar to dismiss afterwards.
                bar.getClass();
                ((View.OnClickListener) tag1).onClick(view);
                bar.dispatchDismiss(1);
                return;

// Also left out: the cases of the screens not yet in the build (README "Left out"): they come in with their screens

// --- first-commit line 139
            case 6:
                RechercheFragment rechercheFragment = (RechercheFragment) tag1;
                RechercheBinding rechercheBinding = rechercheFragment.binding;
                TextView searchField = rechercheBinding.searchField;
                // query must not be null, because its length places the cursor right after the
                // inserted text.
                String query = (String) tag2;
                searchField.setText(query);
                RechercheBinding rechercheBinding2 = rechercheFragment.binding;
                rechercheBinding2.searchField.setSelection(query.length());
                return;

// --- first-commit line 165
            case 10:
                ((OrdonnanceViewHolder) tag2).onItemClick.invoke((OrdonnanceDto) tag1);
                return;

// --- first-commit line 168
            case 11:
                String photoUrl = ((OrdonnanceDto) tag2).getPhotoUrl();
                // With no photo URL the click does nothing. Unlike cases 0 and 16, a failure to
                // start the viewer here is not caught.
                if (photoUrl != null) {
                    Intent photoIntent = new Intent("android.intent.action.VIEW", Uri.parse(photoUrl));
                    ((OrdonnanceDetailHost) tag1).U(photoIntent);
                }
                return;

// --- first-commit line 177
            case 12:
                Context context = (Context) tag1;
                Intent homeIntent = new Intent(context, PatientHomeActivity.class).addFlags(268468224)
                        .putExtra("tab", 2131296925);
                ((OrdonnanceDetailHost) tag2).U(homeIntent);
                return;

// --- first-commit imports of the members above
import android.widget.TextView;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.ui.patient.PatientHomeActivity;
import td.lanretec.jampharma.ui.patient.RechercheFragment;

// --- first-commit comments of the cases above
            // The item cases pass tag1 to the onItemClick of the holder held in tag2.
