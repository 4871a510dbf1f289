/*
 * Lets SplashActivity.routeUser resume: invokeSuspend stores the incoming result in resultValue,
 * sets the top bit of label with Integer.MIN_VALUE, and calls routeUser again with the same
 * activity and this continuation.
 */
package app.listeners;

import continuation.SuspendContinuation;
import session.Session;

import td.lanretec.jampharma.ui.SplashActivity;

public final class SplashActivityContinuation extends SuspendContinuation {
    public final SplashActivity activity;
    public Session resultHolder;
    public SplashActivity currentActivity;
    public Object resultValue;
    public int label;

    public SplashActivityContinuation(SplashActivity splashActivity, SuspendContinuation completion) {
        super(completion);
        this.activity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return SplashActivity.routeUser(this.activity, this);
    }
}
