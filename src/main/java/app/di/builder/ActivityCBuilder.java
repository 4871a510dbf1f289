/*
 * Collects the activity for one activity component, then builds that component from the singleton
 * and retained components given at construction. activity(...) must be called before build(); the
 * builder is mutable and returns itself for chaining.
 */
package app.di.builder;

import android.app.Activity;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di.SingletonComponentImpl;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's ActivityCBuilder: builds the component of one activity. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent2 singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent2 singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        // A null activity throws NullPointerException here, when it is set, instead of at build
        // time.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException when activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new AppComponent(singletonComponent, activityRetainedComponent);
    }
}
