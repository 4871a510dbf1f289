/*
 * Shows a swipeable set of three onboarding pages with tab dots and skip, previous and next
 * buttons, inside a Hilt-injected activity. onCreate first runs injectAndCreate, which calls the
 * platform onCreate and, when the application is a component manager, fetches and primes the
 * saved-state holder. It then inflates the layout, looks up every required view, and wires the
 * pager adapter, tab mediator, page callback and button listeners in that order.
 * getActivityComponent creates the activity component lazily under a lock, and both
 * generatedComponent and injectAndCreate use it. onDestroy clears the holder that injectAndCreate
 * stored.
 */
package td.lanretec.jampharma.ui.onboarding;

import androidx.viewbinding.ViewBindings;

import app.prefs.OnboardingPrefs;

import td.lanretec.jampharma.databinding.ActivityOnboardingBinding;

import slides.OnboardingClickListener;
import slides.OnboardingPage;
import slides.OnboardingPagerAdapter;


import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.OnboardingPageCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.listeners.ActivityInjectionListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;



import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Implementing GeneratedComponentManager lets Hilt reach this activity's component through
 * generatedComponent.
 */
public final class OnboardingActivity extends AppCompatActivity implements GeneratedComponentManager {
	public static final int INITIAL_PAGE = 0;

	public ActivityOnboardingBinding binding;
	public OnboardingPrefs prefs;

	/**
	 * Built once in the constructor and handed as-is to the pager adapter, so its order is the
	 * swipe order; each page takes three resource ids.
	 */
	public final List pages;
	/**
	 * Volatile so the unlocked first check in getActivityComponent sees a fully built manager
	 * published by another thread.
	 */
	public volatile ActivityComponentManager activityComponent;
	/**
	 * Set only by injectAndCreate, and only when the application is a component manager, so it can
	 * stay null; onDestroy checks for that.
	 */
	public SavedStateHandleHolder componentManager;
	public final Object lock = new Object();
	public boolean injected;

	public OnboardingActivity() {
		this.injected = false;
		// Registered in the constructor so the listener fires as soon as a context exists, which
		// is before onCreate runs.
		this.addOnContextAvailableListener(new ActivityInjectionListener(this, 3));
		this.pages = CollectionsKt.listOf(new OnboardingPage[]{new OnboardingPage(2131231004, 2131952050, 2131952049), new OnboardingPage(2131231003, 2131952052, 2131952051), new OnboardingPage(2131231002, 2131952054, 2131952053)});
	}

	@Override
	public final Object generatedComponent() {
		return this.getActivityComponent().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		this.injectAndCreate(savedInstanceState);
		// Inflated without a parent; setContentView below attaches the root.
		View inflate = this.getLayoutInflater().inflate(2131492907, null, false);
		// i always holds the id being looked up, so the final exception names the first missing
		// view; for example, if the skip button is found but the previous button is not, i holds
		// the previous button's id.
		int i = 2131296427;
		FloatingActionButton skipButton = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131296427);
		if (skipButton != null) {
			i = 2131296444;
			MaterialButton previousButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296444);
			if (previousButton != null) {
				i = 2131296445;
				MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296445);
				if (nextButton != null) {
					i = 2131296569;
					TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131296569);
					if (tabLayout != null) {
						i = 2131296861;
						ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131296861);
						if (viewPager != null) {
							// The layout root must be a LinearLayout, because both the binding and
							// the cast require one.
							Object rootView = (LinearLayout) inflate;
							this.binding = new ActivityOnboardingBinding((LinearLayout) rootView, skipButton, previousButton, nextButton, tabLayout, viewPager);
							this.setContentView((View) rootView);
							ActivityOnboardingBinding binding = this.binding;
							if (binding != null) {
								// The adapter must be set before the TabLayoutMediator is attached
								// below, because the mediator reads the adapter when it builds the
								// tabs.
								OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this.pages);
								((ViewPager2) binding.viewPager).setAdapter(adapter);
								binding = this.binding;
								if (binding != null) {
									TabLayout tabs = (TabLayout) binding.tabLayout;
									ViewPager2 pager = (ViewPager2) binding.viewPager;
									// Liaison des onglets au ViewPager : écoute des pages, des onglets et de l'adaptateur
									// The pager adapter must already be set, which happens just
									// above. The dots need no text, so the tabs are left as they
									// are.
									new TabLayoutMediator(tabs, pager, (tab, position) -> {
									}).attach();
									binding = this.binding;
									if (binding != null) {
										// Registered after the adapter and tabs are set up, so
										// page changes are reported to a callback that holds this
										// activity.
										OnboardingPageCallback pageCallback = new OnboardingPageCallback(this);
										((ViewPager2) binding.viewPager).registerOnPageChangeCallback(pageCallback);
										binding = this.binding;
										if (binding != null) {
											((FloatingActionButton) binding.skipButton).setOnClickListener(new OnboardingClickListener(this, 0));
											binding = this.binding;
											if (binding != null) {
												((MaterialButton) binding.previousButton).setOnClickListener(new OnboardingClickListener(this, 1));
												binding = this.binding;
												if (binding != null) {
													((MaterialButton) binding.nextButton).setOnClickListener(new OnboardingClickListener(this, 2));
													return;
												}

												Intrinsics.throwUninitializedPropertyAccessException("binding");
												throw null;
											} else {
												Intrinsics.throwUninitializedPropertyAccessException("binding");
												throw null;
											}
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									} else {
										Intrinsics.throwUninitializedPropertyAccessException("binding");
										throw null;
									}
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						}
					}
				}
			}
		}

		// Reached when any lookup returns null; getResourceName turns the id held in i into a
		// readable resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder holder = this.componentManager;
		// The holder is null when injectAndCreate skipped setup, so it is cleared only when it was
		// created.
		if (holder != null) {
			holder.clear();
		}

	}

	/**
	 * Double-checked locking: the common path reads the volatile field without locking, and only
	 * the first callers contend for the lock to build the manager.
	 */
	public final ActivityComponentManager getActivityComponent() {
		if (this.activityComponent == null) {
			Object monitor = this.lock;
			synchronized (monitor) {
				if (this.activityComponent == null) {
					this.activityComponent = new ActivityComponentManager((Activity) this);
				}
			}
		}

		return this.activityComponent;
	}

	public final void injectAndCreate(Bundle savedInstanceState) {
		// The platform onCreate must run first; onCreate reaches it only through this method,
		// before it inflates anything.
		super.onCreate(savedInstanceState);
		Object application = this.getApplication();
		if (application instanceof GeneratedComponentManager) {
			this.componentManager = this.getActivityComponent().getSavedStateHandleHolder();
			// Extras are supplied only when the holder reports itself invalid, so a holder that is
			// already set up keeps its existing extras.
			if (this.componentManager.isInvalid()) {
				this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
			}

		}
	}
}
