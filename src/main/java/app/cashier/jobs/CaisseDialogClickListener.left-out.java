// Left out of the build (README, "Left out"): the monthly report's export (the default mode) acts on RapportMensuelActivity, a screen not yet in the build (README "Left out"); it comes in with it
// These lines stood in CaisseDialogClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 73
            default:
                {
                    int defaultValue = RapportMensuelActivity.defaultValue;
                    // the first choice exports a PDF, any other a CSV
                    int asPdf = which == 0 ? 1 : 0;
                    Context context = (RapportMensuelActivity) obj;
                    Object[] args = new Object[1];
                    String mois = (String) obj2;
                    args[0] = mois;
                    // Expects "yyyy-MM" form. Any other text throws here, outside the try block
                    // below.
                    YearMonth month = YearMonth.parse(mois);
                    // from is the first day of the month. to is its last day as given by
                    // YearMonth, so February's length follows leap years.
                    String from = String.format("%s-01", Arrays.copyOf(args, 1));
                    String to = month.atEndOfMonth().toString();
                    String path = StringBuilders.build("/pharmacien/rapports/export.", asPdf != 0 ? "pdf" : "csv",
                            "?type=ventes_periode&from=", from, "&to=").append(to).toString();
                    String url = Concat.join(StringUtils.trimEnd('/'), path);
                    try {
                        // When no app can handle the URL, the exception is caught and reported,
                        // and nothing else happens.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Throwable error) {
                        ErrorReporter.report(error);
                    }
                    return;
                }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.time.YearMonth;
import java.util.Arrays;
import concat.Concat;
import strings.StringBuilders;
import app.text.StringUtils;
import util.ErrorReporter;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;
