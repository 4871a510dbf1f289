/*
 * Forwards a click to one of three optional callbacks held by a StateView: kind 0 calls onRetry,
 * kind 1 calls onOfflineSecondary, and any other kind calls onEmptyAction. The callback is read at
 * click time, so one set after the listener was attached is still used, and a null callback makes
 * the click do nothing.
 */
package app.ui.misc;

import android.view.View;

import kotlin.jvm.functions.Function0;

import td.lanretec.jampharma.ui.common.StateView;

/** Click handlers for the retry, offline and empty-state buttons of a [StateView]. */
public final class StateViewClickListener implements View.OnClickListener {
    public final int kind;
    public final StateView view;

    public StateViewClickListener(StateView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.kind) {
            case 0:
                Function0 onRetry = this.view.onRetry;
                if (onRetry != null) {
                    onRetry.invoke();
                    return;
                }
                return;
            case 1:
                Function0 onOfflineSecondary = this.view.onOfflineSecondary;
                if (onOfflineSecondary != null) {
                    onOfflineSecondary.invoke();
                    return;
                }
                return;
            default:
                Function0 onEmptyAction = this.view.onEmptyAction;
                if (onEmptyAction != null) {
                    onEmptyAction.invoke();
                    return;
                }
                return;
        }
    }
}
