/*
 * Builds the component of one fragment as an ActivityComponentImpl from the singleton component
 * and the activity component the builder was created with. fragment(...) must be called first; it
 * rejects null and returns the builder for chaining.
 */
package app.di.builder;

import androidx.fragment.app.Fragment;
import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.AppComponent2;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's FragmentCBuilder: builds the component of one fragment. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent2 singletonComponent;
    public final AppComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent2 singletonComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException when fragment(...) was never called, so no component is
        // built without a fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new ActivityComponentImpl(singletonComponent, activityComponent);
    }
}
