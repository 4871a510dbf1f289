/*
 * Handles the search key for one of two fragments, picked by kind and cast from target. Any kind
 * other than 0 is taken as the search screen, and target must be of the matching fragment type or
 * the cast throws.
 */
package app.patient;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.RechercheFragment;

/**
 * The keyboard's search key on a search field, chosen by kind: 0 the map's name filter, 1 the
 * search screen. Either way the keyboard closes and the pending delayed search gives way to an
 * immediate one.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other editor actions return false, so the field's own handling still applies.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager keyboard = view.getContext().getSystemService(InputMethodManager.class);
        // Without an input method service the keyboard stays open, but the search still runs.
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        switch (kind) {
            case 0: {
                CarteFragment fragment = (CarteFragment) target;
                // Cancelling first stops the delayed search from running again after this
                // immediate one.
                cancel(fragment.searchJob);
                CharSequence text = view.getText();
                // A null text becomes an empty query before the markers are redrawn.
                fragment.query = text != null ? text.toString() : "";
                fragment.updateMarkers();
                return true;
            }
            default: {
                RechercheFragment fragment = (RechercheFragment) target;
                cancel(fragment.searchJob);
                fragment.searchWithLocation();
                return true;
            }
        }
    }

    /**
     * A null job means no search is pending, so nothing is cancelled.
     */
    private static void cancel(Job job) {
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}
