/*
 * Receives activity results for NouvelleOrdonnanceActivity, chosen by a fixed action code. Code 0
 * takes a picked Uri and makes it the selected image. Code 1 takes a Boolean and selects the
 * activity's photoUri when it is true. Any other code takes a Boolean and opens the camera when it
 * is true.
 */
package app.ordonnance.coroutine;

import android.net.Uri;

import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity;

public final class PrescriptionResultCallback implements d.b_2 {

    public final int action;

    public final NouvelleOrdonnanceActivity activity;

    public PrescriptionResultCallback(NouvelleOrdonnanceActivity nouvelleOrdonnanceActivity, int action) {
        this.action = action;
        this.activity = nouvelleOrdonnanceActivity;
    }

    @Override
    public final void c(Object obj) {
        NouvelleOrdonnanceActivity host = this.activity;
        switch (this.action) {
            case 0: {
                Uri uri = (Uri) obj;
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                // A null Uri leaves the current selection unchanged instead of clearing it.
                if (uri != null) {
                    host.getViewModel().setSelectedImage(uri);
                }
                return;
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                if (booleanValue) {
                    // The Boolean does not carry the image itself. On true, the selection is
                    // photoUri, which is read from the activity at that moment.
                    host.getViewModel().setSelectedImage(host.photoUri);
                }
                return;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                if (booleanValue) {
                    host.openCamera();
                }
                return;
            }
        }
    }
}
