/*
 * Maps a click on the pharmacist settings screen to the action number fixed at construction, one
 * listener per row or button, each holding the activity. The back-office pages go through the
 * activity's openUrl with a site path. Sign-out hands the server call to a coroutine and leaves
 * the screen at once.
 */
package settings;

import android.content.Intent;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity;

/**
 * Rows and buttons of the pharmacist settings: 0 back, 1 to 5 open the back-office pages
 * (account, pharmacy, team, plans, app download), 6 signs out.
 */
public final class ClickListener implements View.OnClickListener {
    public final PhParametresActivity activity;
    public final int action;

    public ClickListener(PhParametresActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action outside 0 to 5 falls to default, so it signs out, not just 6.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.openUrl("/pharmacien/mon-compte");
                return;
            case 2:
                activity.openUrl("/pharmacien/ma-pharmacie");
                return;
            case 3:
                activity.openUrl("/pharmacien/equipe");
                return;
            case 4:
                activity.openUrl("/tarifs");
                return;
            case 5:
                activity.openUrl("/telecharger-app");
                return;
            default:
                // The session ends on the server and here, then the app goes back to sign-in.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ParametresLoaderKt.PhSignOut(activity.getViewModel(), continuation));
                // The launched sign-out is not awaited, so sign-in starts at once. PhSignOut runs
                // in GlobalScope, which is not tied to this activity, so it keeps running after
                // finish.
                Intent intent = new Intent(activity, AuthActivity.class);
                // NEW_TASK with CLEAR_TASK drops every screen of the task, so back from sign-in
                // cannot return to the pharmacist screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
        }
    }
}
