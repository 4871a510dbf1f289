/*
 * Handles two click actions selected by kind. Kind 0 opens the APK URL from a VersionDto when it
 * is neither null nor blank; it then dismisses the dialog and relaunches the splash job in the
 * activity's lifecycle scope. Any other kind asks a reservation adapter to perform the action
 * named by tag3 on the tapped reservation's slug.
 */
package app.listeners;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import td.lanretec.jampharma.data.api.dto.VersionDto;
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import app.pharmacist.reservation.ReservationAdapter;
import td.lanretec.jampharma.ui.SplashActivity;

public final class UpdateClickListener implements View.OnClickListener {
    public final Object tag1;
    public final Object tag2;
    public final Object tag3;
    public final int kind;

    public UpdateClickListener(Object tag1, Object tag2, Object tag3, int kind) {
        this.kind = kind;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
    }

    @Override
    public final void onClick(View view) {
        Object tag3 = this.tag3;
        Object tag2 = this.tag2;
        Object tag1 = this.tag1;
        switch (this.kind) {
            case 0:
                String apkUrl = ((VersionDto) tag1).getApkUrl();
                SplashActivity splashActivity = (SplashActivity) tag3;
                // A null or blank URL skips the launch but still reaches the dismiss and relaunch
                // below, so the dialog closes either way.
                if (apkUrl != null) {
                    if (StringsKt.isBlank(apkUrl)) {
                        apkUrl = null;
                    }
                    if (apkUrl != null) {
                        // A launch failure is wrapped and discarded, and the flow continues to the
                        // dismiss.
                        try {
                            splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(apkUrl)));
                        } catch (Throwable error) {
                            ResultKt.createFailure(error);
                        }
                    }
                }
                ((AlertDialog) tag2).dismiss();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashAfterUpdateJob(splashActivity, null));
                return;
            // Every kind other than 0 lands here; tag1 must be the adapter, tag2 the reservation
            // and tag3 the action string.
            default:
                ((ReservationAdapter) tag1).reservationActions.perform(((PhReservationDto) tag2).getSlug(), (String) tag3);
                return;
        }
    }
}
