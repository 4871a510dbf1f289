/*
 * Serves as a loose holder of up to five widgets tagged by kind and, when built from a KClass with
 * three producers, as a kotlin Lazy that creates and caches a ViewModel. getValue uses holder as
 * the cache. The first call invokes the store, factory and extras producers, asks a
 * ViewModelProvider for the class, and stores the result. Later calls return it without touching
 * the producers again.
 */
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.cache.EmailConfirmeBinding;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import td.lanretec.jampharma.ui.common.StateView;

public final class RequestBuilder implements Lazy {
    // Selects which of the roles this instance plays.
    public final int kind;

    /**
     * The ViewModel KClass for kind 9; otherwise the first widget passed in.
     */
    public Object target;

    /**
     * For kind 9, primary, secondary and extra hold the store, factory and extras producers; for
     * other kinds they hold widgets.
     */
    public Object primary;

    public Object secondary;

    public Object extra;

    /**
     * For kind 9, the cached ViewModel, null until the first getValue; for other kinds, a widget.
     */
    public Object holder;

    public RequestBuilder(LinearLayout layout, FloatingActionButton addButton, MaterialButton firstButton, MaterialButton secondButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.kind = 0;
        this.target = addButton;
        this.primary = firstButton;
        this.secondary = secondButton;
        this.extra = tabLayout;
        this.holder = viewPager;
    }

    public RequestBuilder(View view, FragmentContainerView fragmentContainerView, EmailConfirmeBinding emailConfirmeBinding, RecyclerView recyclerView, StateView stateView, TabLayout tabLayout) {
        this.kind = 1;
        this.target = fragmentContainerView;
        this.primary = emailConfirmeBinding;
        this.secondary = recyclerView;
        this.extra = tabLayout;
        this.holder = stateView;
    }

    /**
     * kind is whatever the caller passes.
     */
    public RequestBuilder(ViewGroup viewGroup, View view, TextView textView, TextView textView2, TextView textView3, int variant) {
        this.kind = variant;
        this.target = viewGroup;
        this.primary = view;
        this.secondary = textView;
        this.extra = textView2;
        this.holder = textView3;
    }

    /**
     * Leaves holder null so that the first getValue builds the ViewModel; none of the producers
     * runs here.
     */
    public RequestBuilder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 9;
        this.target = viewModelClass;
        this.primary = storeProducer;
        this.secondary = factoryProducer;
        this.extra = extrasProducer;
    }

    @Override
    public final Object getValue() {
        ViewModel vm = (ViewModel) holder;

        if (vm == null) {
            final ViewModelStore store = (ViewModelStore) ((Function0) primary).invoke();
            final ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) secondary).invoke();
            final CreationExtras extras = (CreationExtras) ((Function0) extra).invoke();

            final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            final KClass nclass = (KClass) target;
            // A local or anonymous class has no canonical name, so no key can be formed and the
            // call fails before the provider is used.
            final String className = JvmClassMappingKt.getJavaClass(nclass).getCanonicalName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This uses the same prefix as ViewModelProvider's default key, so the store yields
            // the instance that get(Class) would give. For example, a class x.y.Z is kept once per
            // store under the prefix plus "x.y.Z".
            vm = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(nclass));

            holder = vm;
        }

        return vm;
    }

    @Override
    public final boolean isInitialized() {
        return holder != null;
    }

}
