package td.lanretec.jampharma.ui.onboarding;

import viewutils.CloseUtils;

import app.prefs.OnboardingPrefs;

import app.ui.views.RequestBuilder;

import slides.OnboardingClickListener;
import slides.OnboardingPage;
import slides.OnboardingPagerAdapter;

import app.patient.TabSelectedListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Z_2;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.OnboardingPageCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import activities.BaseActivity;

import components.ComponentProvider;

import app.listeners.ActivityInjectionListener;

import java.util.ArrayList;
import java.util.List;

import lists.ListFactory;

import helpers.LifecycleUtils;

import pager.AdapterObserver;
import pager.TabPageListener;

import recycler.PagerAdapterBase;

import runtime.Intrinsics;

import strategies.TabConfigStrategy;

import tabs.TabLayoutMediator;

/**
 * Onboarding screen that pages through a fixed list of three slides. Tabs act as page indicators,
 * and skip, previous and next buttons move between slides.
 */
public final class OnboardingActivity extends BaseActivity implements ComponentProvider {
	public static final int INITIAL_PAGE = 0;

	public RequestBuilder binding;
	public OnboardingPrefs prefs;

	public final List pages;
	public volatile ActivityComponentManager activityComponent;
	public SavedStateHandleHolder componentManager;
	/**
	 * Guards the one-time creation of activityComponent in getActivityComponent.
	 */
	public final Object lock = new Object();
	public boolean injected;

	public OnboardingActivity() {
		this.injected = false;
		// Registered in the constructor so the listener is in place before any lifecycle callback
		// runs.
		this.addContextListener(new ActivityInjectionListener(this, 3));
		// Slides appear in list order, and INITIAL_PAGE 0 is the first entry.
		this.pages = ListFactory.listOf(new OnboardingPage[]{new OnboardingPage(2131231004, 2131952050, 2131952049), new OnboardingPage(2131231003, 2131952052, 2131952051), new OnboardingPage(2131231002, 2131952054, 2131952053)});
	}

	@Override
	public final Object generatedComponent() {
		return this.getActivityComponent().generatedComponent();
	}

	@Override
	public final Z_2 getDefaultViewModelProviderFactory() {
		return LifecycleUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs super.onCreate and sets up the saved-state holder before any view is inflated or
		// any view model is requested.
		this.injectAndCreate(savedInstanceState);
		View inflate = this.getLayoutInflater().inflate(2131492907, null, false);
		// i always holds the id of the view being looked up, so the exception at the end names the
		// first missing view.
		int i = 2131296427;
		FloatingActionButton skipButton = (FloatingActionButton) CloseUtils.findChild(inflate, 2131296427);
		if (skipButton != null) {
			i = 2131296444;
			MaterialButton previousButton = (MaterialButton) CloseUtils.findChild(inflate, 2131296444);
			if (previousButton != null) {
				i = 2131296445;
				MaterialButton nextButton = (MaterialButton) CloseUtils.findChild(inflate, 2131296445);
				if (nextButton != null) {
					i = 2131296569;
					TabLayout tabLayout = (TabLayout) CloseUtils.findChild(inflate, 2131296569);
					if (tabLayout != null) {
						i = 2131296861;
						ViewPager2 viewPager = (ViewPager2) CloseUtils.findChild(inflate, 2131296861);
						if (viewPager != null) {
							Object rootView = (LinearLayout) inflate;
							this.binding = new RequestBuilder((LinearLayout) rootView, skipButton, previousButton, nextButton, tabLayout, viewPager);
							this.setContentView((View) rootView);
							RequestBuilder binding = this.binding;
							if (binding != null) {
								OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this.pages);
								((ViewPager2) binding.viewPager).setAdapter(adapter);
								binding = this.binding;
								if (binding != null) {
									TabConfigStrategy strategy = new TabConfigStrategy(4);
									TabLayout tabs = (TabLayout) binding.tabLayout;
									ViewPager2 pager = (ViewPager2) binding.viewPager;
									// Liaison des onglets au ViewPager : écoute des pages, des onglets et de l'adaptateur
									TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, strategy);
									// A mediator may be attached only once, and a second attach
									// throws.
									if (mediator.attached) {
										throw new IllegalStateException("TabLayoutMediator is already attached");
									}
									// The pager adapter must already be set, which happens just
									// above. Moving setAdapter below this point makes the attach
									// throw.
									if ((mediator.adapter = pager.getAdapter()) == null) {
										throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
									}
									mediator.attached = true;
									// Page swipes move the tab indicator, and tab taps move the
									// pager, so the two stay in step both ways.
									TabPageListener pageListener = new TabPageListener(tabs);
									((ArrayList) pager.i.b).add(pageListener);
									tabs.a(new TabSelectedListener(2, pager));
									// Rebuilds the tabs whenever the adapter's data changes, so
									// the tab count follows the page count.
									AdapterObserver observer = new AdapterObserver(0, mediator);
									((PagerAdapterBase) mediator.adapter).observable.registerObserver(observer);
									mediator.populateTabsFromPagerAdapter();
									// Selects the tab for the pager's current item so the
									// indicator is right before the first swipe.
									tabs.l(pager.getCurrentItem(), 0.0F, true, true, true);
									binding = this.binding;
									if (binding != null) {
										// Added after the mediator's listener, so both receive
										// every page change.
										OnboardingPageCallback pageCallback = new OnboardingPageCallback(this);
										((ArrayList) ((ViewPager2) binding.viewPager).i.b).add(pageCallback);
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

		// Reached only when one of the required views is absent from the layout.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder holder = this.componentManager;
		if (holder != null) {
			// Drops the holder's stored value so it does not outlive this activity.
			holder.a = null;
		}

	}

	public final ActivityComponentManager getActivityComponent() {
		// Double-checked locking. The volatile field makes sure other threads see a fully built
		// manager, and the lock makes sure only one is created.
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
		super.onCreate(savedInstanceState);
		Object application = this.getApplication();
		// A holder is set up only when the application provides a component. Otherwise
		// componentManager stays null, and onDestroy skips it.
		if (application instanceof ComponentProvider) {
			this.componentManager = this.getActivityComponent().getSavedStateHandleHolder();
			// Extras are filled in only when the holder reports itself invalid.
			if (this.componentManager.isInvalid()) {
				this.componentManager.a = this.getDefaultViewModelCreationExtras();
			}

		}
	}
}
