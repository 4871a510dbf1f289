/*
 * Builds the retained component of an activity from the singleton component, once a
 * SavedStateHandleHolder has been supplied. The setter stores the holder and returns the builder,
 * so the call order is savedStateHandleHolder(...) then build().
 */
package app.di.builder;

import app.di.AppComponent2;
import app.di.SingletonComponentImpl;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Hilt's ActivityRetainedCBuilder: builds the retained component of one activity. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent2 singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Rejects null with NullPointerException, so a later build never sees a null holder.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        // Reached only after the holder check above passes; each call returns a new component.
        return new SingletonComponentImpl(singletonComponent);
    }
}
