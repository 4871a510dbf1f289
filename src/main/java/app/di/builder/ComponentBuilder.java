/*
 * Builds the view-model component that hands out view models for one ViewModel instance. It holds
 * the singleton and retained components from its constructor and collects a SavedStateHandle and a
 * ViewModelLifecycle through two chainable setters. Both must be set, in either order, before
 * build() passes all four to ViewModelFactories.
 */
package app.di.builder;

import androidx.lifecycle.SavedStateHandle;
import app.di.AppComponent2;
import app.di.SingletonComponentImpl;
import app.di.ViewModelFactories;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's ViewModelCBuilder: builds the component that provides the view models. */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final AppComponent2 singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
    /**
     * Null until savedStateHandle(...) is called; build() refuses to run while it or
     * viewModelLifecycle is still null.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ComponentBuilder(AppComponent2 singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The handle is checked first, so when both values are missing the error names
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactories(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
}
