/*
 * Handles clicks on the new-prescription screen, chosen by a fixed action code. Codes 0 to 4 close
 * the screen, open the camera (requesting permission first if needed), launch the document picker
 * for images or for PDFs and images, or clear the selected image. The default code collects the
 * doctor, subtitle and notes fields and validates them against the selected file held in the view
 * model's upload state. It then either marks the state as submitting and launches UploadCoroutine,
 * or stores an error in the same state.
 */
package app.ordonnance.coroutine;

import I3.E_2;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.T_2;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.views.ScreenViews;

import td.lanretec.jampharma.ui.patient.ordonnance.NouvelleOrdonnanceActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceUploadViewModel;

public final class PrescriptionClickListener implements View.OnClickListener {

    public final int action;

    public final NouvelleOrdonnanceActivity activity;

    public PrescriptionClickListener(NouvelleOrdonnanceActivity nouvelleOrdonnanceActivity, int action) {
        this.action = action;
        this.activity = nouvelleOrdonnanceActivity;
    }

    @Override
    public final void onClick(View view) {
        NouvelleOrdonnanceActivity host = this.activity;
        switch (this.action) {
            case 0: {
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                host.finish();
                return;
            }
            case 1: {
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                // A result of 0 equals PackageManager.PERMISSION_GRANTED, so the camera opens at
                // once. Otherwise the permission launcher is asked for the camera permission.
                if (I.e.a(host, "android.permission.CAMERA") == 0) {
                    host.openCamera();
                    return;
                } else {
                    host.cameraPermissionLauncher.a("android.permission.CAMERA");
                    return;
                }
            }
            case 2:
                // The picker receives an array of MIME types. Action 2 allows images only, and
                // action 3 also allows PDF.
                host.documentLauncher.a(new String[]{"image/*"});
                return;
            case 3:
                host.documentLauncher.a(new String[]{"application/pdf", "image/*"});
                return;
            case 4: {
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                host.getViewModel().setSelectedImage(null);
                return;
            }
            default: {
                int flag = NouvelleOrdonnanceActivity.INIT_FLAG;
                OrdonnanceUploadViewModel model = host.getViewModel();
                ContentResolver contentResolver = host.getContentResolver();
                ScreenViews screenViews = host.binding;
                // A null binding ends in w3.g_2.k with the field name, followed by a throw. The
                // same check repeats before each field is read.
                if (screenViews == null) {
                    w3.g_2.k("binding");
                    throw null;
                }
                EditText editText = ((TextInputLayout) screenViews.filterPanel).getEditText();
                Editable text;
                String value;
                String medecin;
                // A missing edit text, Editable or string leaves the field as "", so later steps
                // never see null.
                if (editText != null && (text = editText.getText()) != null && (value = text.toString()) != null) {
                    medecin = value;
                } else {
                    medecin = "";
                }
                ScreenViews screenViews2 = host.binding;
                if (screenViews2 == null) {
                    w3.g_2.k("binding");
                    throw null;
                }
                EditText editText2 = ((TextInputLayout) screenViews2.subtitle).getEditText();
                Editable text2;
                String value2;
                String subtitleText;
                if (editText2 != null && (text2 = editText2.getText()) != null && (value2 = text2.toString()) != null) {
                    subtitleText = value2;
                } else {
                    subtitleText = "";
                }
                ScreenViews screenViews3 = host.binding;
                if (screenViews3 == null) {
                    w3.g_2.k("binding");
                    throw null;
                }
                EditText editText3 = ((TextInputLayout) screenViews3.resultsPanel).getEditText();
                Editable text3 = editText3 != null ? editText3.getText() : null;
                String value3 = text3 != null ? text3.toString() : null;
                final String notes = value3 == null ? "" : value3;
                E_2 uploadState = model.mutableUploadState;
                // The selected file is read from the current state before validation, and that URI
                // is the one passed to the upload.
                Uri uri = ((UploadState) uploadState.h()).fileUri;
                // Submission goes ahead when a file is selected or when E3.f_2.R does not accept
                // the doctor name. If neither holds, only the error message is set.
                if (uri != null || !E3.f_2.R(medecin)) {
                    // Retry until the submitting flag is stored atomically.
                    Object current;
                    do {
                        current = uploadState.h();
                    } while (!uploadState.g(current, UploadState.copy((UploadState) current, null, true, null, null, 9)));
                    // The upload runs in the scope T_2.h gives for the model. It receives the
                    // content resolver, the file URI and the three field texts collected above.
                    F3.y_2.o(T_2.h(model), null, null, new UploadCoroutine(model, contentResolver, uri, medecin, subtitleText, notes, null), 3);
                    return;
                }
                Object current;
                do {
                    current = uploadState.h();
                } while (!uploadState.g(current, UploadState.copy((UploadState) current, null, false, "Ajoutez une photo/PDF ou le nom du médecin.", null, 11)));
                return;
            }
        }
    }
}
