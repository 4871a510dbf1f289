package app.ui.misc;

import android.os.Build;
import android.view.View;

/**
 * Click handlers for [NotificationPermissionFragment]: asks for the POST_NOTIFICATIONS runtime
 * permission (API 33+). Below API 33 notifications need no permission, so this simply closes the flow.
 */
public final class NotificationPermissionListener implements View.OnClickListener {
    public final int kind;
    public final NotificationPermissionFragment fragment;

    public NotificationPermissionListener(NotificationPermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older releases W
                // is called directly and no request is launched.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.fragment.permissionLauncher.launch(
                            "android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    this.fragment.dismiss();
                    return;
                }
            // Any other kind, including 1, only calls W.
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
