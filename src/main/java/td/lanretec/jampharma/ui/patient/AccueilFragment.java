/*
 * Builds the patient home screen: a horizontal featured list and a grid of pharmacies, backed by
 * AccueilViewModel. The constructor creates the view-model holder and two adapters that share one
 * dispatch action for item events, so both survive view recreation. onCreateView inflates the
 * layout and binds each required view, throwing with the name of the first missing one.
 * onViewCreated then attaches layout managers, adapters, retry and click listeners, and launches a
 * collector in the view lifecycle scope. The binding and pulseAnimator exist only between
 * onCreateView and onDestroyView, while the Hilt context wrapper and component are built on attach
 * and kept.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import app.sequences.TaskAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.views.RequestBuilder;
import app.ui.views.AccueilBinding;

import app.lanretec.actions.DispatchAction;

import app.patient.AccueilClickListener;
import accueil.AccueilEntryPoint;
import app.patient.AccueilStartCollector;
import app.patient.PharmacieAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.MapUtils;

import app.cache.EmailConfirmeBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import td.lanretec.jampharma.ui.common.StateView;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Implements GeneratedComponentManager so Hilt can reach the fragment's component through
 * generatedComponent.
 */
public final class AccueilFragment extends Fragment implements GeneratedComponentManager {
	/**
	 * Built from the AccueilViewModel class and lambdas over the owner lazy, rather than by
	 * looking the view model up during construction.
	 */
	public final RequestBuilder viewModel;
	/**
	 * Exists only while the view does; onDestroyView cancels it and then drops it.
	 */
	public ObjectAnimator pulseAnimator;
	/**
	 * Volatile for the double-checked creation in generatedComponent.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object lock;
	public boolean injected;

	/**
	 * The featured row and the grid get separate adapter instances, but both receive the same
	 * dispatchAction, so a tap in either list goes to one handler.
	 */
	public final PharmacieAdapter horizontalAdapter;
	public final PharmacieAdapter gridAdapter;

	/**
	 * Non-null only from onCreateView to onDestroyView; onViewCreated asserts this with
	 * checkNotNull before each use.
	 */
	public AccueilBinding binding;
	/**
	 * The Hilt context wrapper, built once by initContextWrapper on attach and returned by
	 * getContext.
	 */
	public ContextWrapper viewComponentManager;
	/**
	 * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
	 * after super.getContext() becomes null.
	 */
	public boolean needsContextWrapper;

	public AccueilFragment() {
		super();
		this.lock = new Object();
		this.injected = false;

		final IndexedLambda lambda = new IndexedLambda(12, this);
		final IndexedLambda parentFragmentGetter = new IndexedLambda(13, lambda);
		final Lazy owner = MapUtils
				.createStrategy(
						LazyThreadSafetyMode.NONE,
						parentFragmentGetter
				);

		this.viewModel = new RequestBuilder(
				Reflection.getOrCreateKotlinClass(AccueilViewModel.class),
				new FragmentViewModelLambda(owner, 10),
				new StoreProviderLambda(this, 5, owner),
				new FragmentViewModelLambda(owner, 11)
		);

		final DispatchAction dispatchAction = new DispatchAction(1, this);
		// The horizontal adapter uses the constructor with the extra byte argument, and the grid
		// adapter uses the one that takes only the Function1.
		this.horizontalAdapter = new PharmacieAdapter(dispatchAction, (byte) 0);
		this.gridAdapter = new PharmacieAdapter((Function1) dispatchAction);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");

		// The container supplies layout parameters, but the view is not attached here; the
		// fragment manager attaches the returned root.
		View inflate = inflater.inflate(2131492943, container, false);
		// i tracks the id under lookup so the final exception names the first missing view; for
		// example, if rvFeatured is missing, i holds its id when the chain falls through.
		int i = 2131296419;
		MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296419);
		if (actionButton != null) {
			i = 2131296618;
			FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(inflate, 2131296618);
			if (fab != null) {
				i = 2131296647;
				RecyclerView rvFeatured = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296647);
				if (rvFeatured != null) {
					i = 2131296656;
					TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(inflate, 2131296656);
					if (headerSubtitle != null) {
						i = 2131296657;
						TextView headerTitle = (TextView) ViewBindings.findChildViewById(inflate, 2131296657);
						if (headerTitle != null) {
							i = 2131296661;
							LinearLayout headerTrailingPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296661);
							if (headerTrailingPanel != null) {
								i = 2131296837;
								View emailBanner = ViewBindings.findChildViewById(inflate, 2131296837);
								if (emailBanner != null) {
									// The banner is an included layout, so it is bound through its
									// own binding class rather than stored as a plain view.
									EmailConfirmeBinding emailBannerBinding = EmailConfirmeBinding.bind(emailBanner);
									i = 2131296911;
									RecyclerView rvPharmacies = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296911);
									if (rvPharmacies != null) {
										i = 2131296977;
										LinearLayout preferenceContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296977);
										if (preferenceContainer != null) {
											i = 2131297015;
											View preferenceEmpty = ViewBindings.findChildViewById(inflate, 2131297015);
											if (preferenceEmpty != null) {
												LinearLayout preferenceContent = (LinearLayout) ViewBindings.findChildViewById(preferenceEmpty, 2131296916);
												if (preferenceContent == null) {
													// The nested lookup throws right away with the
													// child's own id, because i still holds the id of
													// the outer view.
													throw new NullPointerException("Missing required view with ID: ".concat(preferenceEmpty.getResources().getResourceName(2131296916)));
												}
												EmailConfirmeBinding preferenceEmptyBinding = new EmailConfirmeBinding((FrameLayout) preferenceEmpty, 6, preferenceContent);
												i = 2131297047;
												StateView stateView = (StateView) ViewBindings.findChildViewById(inflate, 2131297047);
												if (stateView != null) {
													i = 2131297177;
													TextView tvWelcome = (TextView) ViewBindings.findChildViewById(inflate, 2131297177);
													if (tvWelcome != null) {
														FrameLayout root = (FrameLayout) inflate;
														AccueilBinding newBinding = new AccueilBinding();
														newBinding.actionButton = actionButton;
														newBinding.fab = fab;
														newBinding.rvFeatured = rvFeatured;
														newBinding.headerSubtitle = headerSubtitle;
														newBinding.headerTitle = headerTitle;
														newBinding.headerTrailingPanel = headerTrailingPanel;
														newBinding.emailBanner = emailBannerBinding;
														newBinding.rvPharmacies = rvPharmacies;
														newBinding.preferenceContainer = preferenceContainer;
														newBinding.preferenceEmpty = preferenceEmptyBinding;
														newBinding.stateView = stateView;
														newBinding.tvWelcome = tvWelcome;
														// The same views under the names the renderer (AccueilUiUpdater) reads.
														newBinding.topBanner = headerTrailingPanel;
														newBinding.greetingText = headerSubtitle;
														newBinding.nameText = headerTitle;
														newBinding.mainList = rvFeatured;
														this.binding = newBinding;
														// The root cannot be null here, since it comes from
														// the non-null inflated view.
														Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
														return (View) root;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		Animator animator = (Animator) this.pulseAnimator;
		if (animator != null) {
			// Cancelled before the reference is cleared, so no animation keeps running against
			// views that are being destroyed.
			animator.cancel();
		}

		this.pulseAnimator = null;
		// Releasing the binding lets the old views be collected, and any later access fails at
		// checkNotNull instead of touching stale views.
		this.binding = null;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment get the Hilt wrapper as their context, so they can reach
		// the fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		AccueilBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// requireContext throws IllegalStateException when the fragment is not attached, so these
		// discarded calls fail early instead of building managers with no context.
		this.requireContext();
		// Orientation 0 is RecyclerView.HORIZONTAL, and layout is not reversed, so the featured
		// row scrolls sideways in normal order.
		LinearLayoutManager horizontalManager = new LinearLayoutManager(this.requireContext(), 0, false);
		((RecyclerView) binding.rvFeatured).setLayoutManager(horizontalManager);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((RecyclerView) binding.rvFeatured).setAdapter(this.horizontalAdapter);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		this.requireContext();
		// The column count comes from an integer resource, so the grid width can vary by
		// configuration.
		int spanCount = this.getResources().getInteger(2131361804);
		GridLayoutManager gridManager = new GridLayoutManager(this.requireContext(), spanCount);
		((RecyclerView) binding.rvPharmacies).setLayoutManager(gridManager);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((RecyclerView) binding.rvPharmacies).setAdapter(this.gridAdapter);
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((StateView) binding.stateView).setOnRetry(new TaskAction(1, this));
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((MaterialButton) binding.actionButton).setOnClickListener(new AccueilClickListener(this, 0));
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((LinearLayout) binding.preferenceContainer).setOnClickListener(new AccueilClickListener(this, 1));
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((TextView) binding.tvWelcome).setOnClickListener(new AccueilClickListener(this, 2));
		binding = this.binding;
		Intrinsics.checkNotNull(binding);
		((FloatingActionButton) binding.fab).setOnClickListener(new AccueilClickListener(this, 3));
		// Runs in the view lifecycle scope, so the collector is cancelled when the view lifecycle
		// is destroyed and does not outlive the binding.
		BuildersKt.launch(
				LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new AccueilStartCollector(this, null)
		);
	}

	/**
	 * Runs its body only once, while the wrapper is null; later attach calls reuse the existing
	 * wrapper.
	 */
	public final void initContextWrapper() {
		if (this.viewComponentManager == null) {
			Context context = super.getContext();
			this.viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
			this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking, so only the first callers take the lock and a single
		// FragmentComponentManager is ever stored.
		if (this.fragmentComponentManager == null) {
			Object monitor = this.lock;
			synchronized (monitor) {
				if (this.fragmentComponentManager == null) {
					this.fragmentComponentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.fragmentComponentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Returns null only when the fragment is detached and the fix flag is off; in every other
		// case it returns the wrapper, creating it if needed.
		if (super.getContext() == null && !this.needsContextWrapper) {
			return null;
		} else {
			this.initContextWrapper();
			return this.viewComponentManager;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.viewComponentManager;
		// A wrapper that was already built must belong to this same activity; reattaching to a
		// different activity fails here.
		Preconditions.checkState(
				contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		this.initContextWrapper();
		// Both onAttach overloads can run for one attach, because the Context overload in AndroidX
		// calls the Activity overload, so this flag limits the component lookup to the first call.
		if (!this.injected) {
			this.injected = true;
			((AccueilEntryPoint) this.generatedComponent()).getClass();
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((AccueilEntryPoint) this.generatedComponent()).getClass();
		}

	}
}
