/*
 * Holds the upload screen's UploadState, which starts with no image, false and two nulls, in a
 * mutable holder that observers read through uploadState. setSelectedImage replaces only the image
 * Uri.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import app.data.repository.OrdonnanceRepository;

import app.ordonnance.coroutine.UploadState;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import w3.Intrinsics;

public final class OrdonnanceUploadViewModel extends ViewModel {

    public final OrdonnanceRepository repository;

    public final E_2 mutableUploadState =
            y_2.b(new UploadState(null, false, null, null));

    public final t_2 uploadState = new t_2(mutableUploadState);

    public OrdonnanceUploadViewModel(OrdonnanceRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void setSelectedImage(Uri uri) {
        E_2 mutableStateFlow = mutableUploadState;
        // Retries until the state is swapped atomically with the new image.
        while (true) {
            Object value = mutableStateFlow.h();
            // The mask 14 is binary 1110: the last three fields keep their current values, and
            // only the first takes uri.
            UploadState updated = UploadState.copy$default((UploadState) value, uri, false, null, null, 14);
            // Returns once g accepts this value pair; otherwise the loop reads the current value
            // again and rebuilds the copy from it.
            if (mutableStateFlow.g(value, updated)) {
                return;
            }
        }
    }
}
