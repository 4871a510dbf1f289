package app.ui.views;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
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
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.cache.EmailConfirmeBinding;
import coil.ComponentRegistry;
import coil.fetch.Fetcher;
import coil.map.Mapper;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;

import td.lanretec.jampharma.ui.common.StateView;

/**
 * One class that plays unrelated roles, chosen by the constructor and recorded in kind. Each
 * method reads the fields the way its own role's constructor filled them. Calling it on an
 * instance built by another constructor fails with a ClassCastException or a null.
 */
public final class RequestBuilder implements Lazy, ComponentContainer {
    // Selects which of the roles this instance plays; only toString switches on it.
    public final int kind;

    public Object target;

    public Object primary;

    public Object secondary;

    public Object extra;

    public Object holder;

    /**
     * Request-builder role: starts as GET with an empty tag map and an empty header set. url stays
     * null until setUrl is called.
     */
    public RequestBuilder() {
        this.kind = 8;
        this.holder = new LinkedHashMap();
        this.primary = "GET";
        this.secondary = new Headers.Builder();
    }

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
     * kind is whatever the caller passes, so toString behaves as for that kind.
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
     * holder stays null here; getValue fills it on first use.
     */
    public RequestBuilder(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 9;
        this.target = viewModelClass;
        this.primary = storeProducer;
        this.secondary = factoryProducer;
        this.extra = extrasProducer;
    }

    /**
     * Declared-dependency guard. Each declared entry is sorted by injection: 0 is direct, 2 is
     * deferred, anything else is provider. Type 2 sends direct and provider entries to their Set
     * variants. The lookup methods below throw for anything not declared here.
     */
    public RequestBuilder(final Component component, ComponentContainer composition) {
        this.kind = 11;
        final Set<Qualified> dependencies = new HashSet<>();
        final Set<Qualified> providerDependencies = new HashSet<>();
        final Set<Qualified> deferredDependencies = new HashSet<>();
        final Set<Qualified> setDependencies = new HashSet<>();
        final Set<Qualified> setProviderDependencies = new HashSet<>();

        for (final Dependency dependency : (Set<Dependency>) component.getDependencies()) {
            final int injection = dependency.isDirectInjection() ? 0 : dependency.isDeferred() ? 2 : 1;
            final boolean isDirectInjection = injection == 0;
            final int type = dependency.isSet() ? 2 : 0;
            final Qualified interfaceVal = dependency.getInterface();

            if (isDirectInjection) {
                if (type == 2) {
                    setDependencies.add(interfaceVal);
                } else {
                    dependencies.add(interfaceVal);
                }
            } else if (injection == 2) {
                deferredDependencies.add(interfaceVal);
            } else {
                if (type == 2) {
                    setProviderDependencies.add(interfaceVal);
                } else {
                    providerDependencies.add(interfaceVal);
                }
            }
        }

        // A component that publishes events may ask for the Publisher, so it is added as a direct
        // dependency for get() to accept.
        if (!component.getPublishedEvents().isEmpty()) {
            dependencies.add(Qualified.unqualified(Publisher.class));
        }

        this.target = Collections.unmodifiableSet(dependencies);
        this.primary = Collections.unmodifiableSet(providerDependencies);
        Collections.unmodifiableSet(deferredDependencies);
        this.secondary = Collections.unmodifiableSet(setDependencies);
        this.extra = Collections.unmodifiableSet(setProviderDependencies);
        this.holder = composition;
    }

    /**
     * The getClass calls throw NullPointerException on a null authority, package or list; query
     * may be null. holder is the joined key, e.g. "a", "b", "c" gives "a-b-c", and a null query
     * gives "a-b-null".
     */
    public RequestBuilder(String providerAuthority, String providerPackage, String query, List list) {
        this.kind = 6;
        providerAuthority.getClass();
        this.target = providerAuthority;
        providerPackage.getClass();
        this.primary = providerPackage;
        this.secondary = query;
        list.getClass();
        this.extra = list;
        this.holder = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Persisted queue: items are stored under the key "topic_operation_queue", joined by ",".
     */
    public RequestBuilder(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        this.kind = 7;
        this.extra = new ArrayDeque();
        this.target = preferences;
        this.primary = "topic_operation_queue";
        this.secondary = ",";
        this.holder = executor;
    }

    public RequestBuilder(final ComponentRegistry callbacks) {
        this.kind = 5;
        this.target = CollectionsKt.toMutableList((Collection) callbacks.getInterceptors());
        this.primary = CollectionsKt.toMutableList((Collection) callbacks.getMappers());
        this.secondary = CollectionsKt.toMutableList((Collection) callbacks.getKeyers());
        this.extra = CollectionsKt.toMutableList((Collection) callbacks.getFetcherFactories());
        this.holder = CollectionsKt.toMutableList((Collection) callbacks.getDecoderFactories());
    }


    /**
     * All fields stay null; only kind is set.
     */
    public RequestBuilder(boolean extractedIds) {
        this.kind = 8;
    }
    /**
     * Rebuilds the in-memory queue from preferences and drops whatever it held. The limit -1 keeps
     * trailing empty pieces, which the loop then skips, so "a,b," loads a and b. A stored string
     * with no comma is not loaded at all, so "a" alone gives an empty queue.
     */
    public static RequestBuilder loadQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        final RequestBuilder queue = new RequestBuilder(preferences, executor);
        // The deque itself is the lock, so callers must lock on it the same way.
        synchronized (queue.extra) {
            ((ArrayDeque) queue.extra).clear();
            String itemsStr = ((SharedPreferences) queue.target).getString((String) queue.primary, "");
            if (!TextUtils.isEmpty(itemsStr) && itemsStr.contains((String) queue.secondary)) {
                String[] arr = itemsStr.split((String) queue.secondary, -1);
                if (arr.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String item : arr) {
                    if (!TextUtils.isEmpty(item)) {
                        ((ArrayDeque) queue.extra).add(item);
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Only direct dependencies pass. For the Publisher the delegate's object is cast, which throws
     * if it has the wrong type; RestrictedPublisher is not public, so that publisher is returned.
     */
    @Override
    public final Object get(Class anInterface) {
        Qualified wrapped = Qualified.unqualified(anInterface);

        if (!((Set) target).contains(wrapped)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + anInterface + ".");
        }

        Object dependency = ((ComponentContainer) holder).get(anInterface);

        if (anInterface == Publisher.class) {
            // The cast checks the dependency's type.
            final Publisher deferred = (Publisher) dependency;
            return deferred;
        }

        return dependency;
    }


    @Override
    public final Provider getProvider(Class anInterface) {
        Qualified wrapper = Qualified.unqualified(anInterface);
        return getProvider(wrapper);
    }


    /**
     * Checked against the provider set, not the direct set; b() goes through here too.
     */
    @Override
    public final Provider getProvider(Qualified dependencies) {
        if (!((Set) primary).contains(dependencies)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + dependencies + ">.");
        }
        return ((ComponentContainer) holder).getProvider(dependencies);
    }

    @Override
    public final Object get(Qualified dependencies) {
        if (!((Set) target).contains(dependencies)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + dependencies + ".");
        }
        return ((ComponentContainer) holder).get(dependencies);
    }

    /**
     * Only names declared as Set dependencies pass.
     */
    @Override
    public final Set setOf(Qualified dependency) {
        if (!((Set) secondary).contains(dependency)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + dependency + ">.");
        }
        return ((ComponentContainer) holder).setOf(dependency);
    }

    /**
     * Only names declared as providers of a Set pass.
     */
    @Override
    public final Provider setOfProvider(Qualified dependency) {
        if (!((Set) extra).contains(dependency)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + dependency + ">>.");
        }
        return ((ComponentContainer) holder).setOfProvider(dependency);
    }

    /**
     * No deferred set is kept, so every deferred request is undeclared.
     */
    @Override
    public final Deferred getDeferred(Qualified dependency) {
        throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + dependency + ">.");
    }


    public final void addRegistration(Fetcher.Factory callback, Class eventName) {
        ((ArrayList) extra).add(new Pair(callback, eventName));
    }

    public final void addSubscriber(Mapper subscriber, Class eventName) {
        ((ArrayList) primary).add(new Pair(subscriber, eventName));

    }

    /**
     * Creates the view model once and caches it in holder. The three producers run only on the
     * first call. The key is the library's default-key prefix plus the class name, so repeat
     * lookups reach the same instance in the store.
     */
    @Override
    public final Object getValue() {
        ViewModel vm = (ViewModel) holder;

        if (vm == null) {
            final ViewModelStore store = (ViewModelStore) ((Function0) primary).invoke();
            final ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) secondary).invoke();
            final CreationExtras extras = (CreationExtras) ((Function0) extra).invoke();

            final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            final KClass nclass = (KClass) target;
            final String className = JvmClassMappingKt.getJavaClass(nclass).getCanonicalName();
            // Checked before creating anything, so a local or anonymous class fails fast and
            // nothing is stored.
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            vm = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(nclass));

            holder = vm;
        }

        return vm;
    }

    @Override
    public final boolean isInitialized() {
        return holder != null;
    }

    /**
     * An empty method is rejected. POST, PUT, PATCH, PROPPATCH and REPORT require a body. A
     * non-null body is allowed only when HttpMethod.permitsRequestBody accepts the method. The fields change only after
     * all checks pass.
     */
    public final void setMethod(String method, RequestBody body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(("method " + method + " must have a request body.").toString());
            }
        } else if (!HttpMethod.permitsRequestBody(method)) {
            throw new IllegalArgumentException(("method " + method + " must not have a request body.").toString());
        }
        this.primary = method;
        this.extra = body;
    }


    /**
     * Headers.Builder.set checks the name and value first, then drops the header as setCacheControl
     * does, so an earlier value for this name is replaced rather than added to.
     */
    public final void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Headers.Builder headers = (Headers.Builder) secondary;
        headers.getClass();
        headers.set(name, value);
    }

    /**
     * Tags are keyed by class, and null removes the entry. cls.cast throws ClassCastException when
     * obj is not of that type, before the map changes.
     */
    public final void putTag(Class cls, Object obj) {
        Intrinsics.checkNotNullParameter(cls, "type");
        if (obj == null) {
            ((LinkedHashMap) this.holder).remove(cls);
            return;
        }
        if (((LinkedHashMap) this.holder).isEmpty()) {
            this.holder = new LinkedHashMap();
        }
        Map linkedHashMap = (LinkedHashMap) this.holder;
        Object cast = cls.cast(obj);
        Intrinsics.checkNotNull(cast);
        linkedHashMap.put(cls, cast);
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.startsWith(url, "ws:", true)) {
            String substring = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substring);
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            String substring2 = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substring2);
        }
        Intrinsics.checkNotNullParameter(url, "<this>");
        this.target = HttpUrl.get(url);
    }

    public final void setCacheControl(CacheControl cacheControl) {
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        String value = cacheControl.toString();
        // An empty rendering removes Cache-Control instead of sending an empty header.
        if (value.length() == 0) {
            ((Headers.Builder) this.secondary).removeAll("Cache-Control");
        } else {
            addHeader("Cache-Control", value);
        }
    }


    /**
     * Only kind 6 has its own text. Certificates are Base64 with flags 0, which may put line
     * breaks inside the output.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + (String) this.target + ", mProviderPackage: " + (String) this.primary + ", mQuery: " + (String) this.secondary + ", mCertificates:");
                for (int i = 0; i < ((List) this.extra).size(); i++) {
                    builder.append(" [");
                    List list = (List) ((List) this.extra).get(i);
                    for (int j = 0; j < list.size(); j++) {
                        builder.append(" \"");
                        builder.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        builder.append("\"");
                    }
                    builder.append(" ]");
                }
                builder.append("}");
                builder.append("mCertificatesArray: 0");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fails with IllegalStateException until setUrl has run. Tags are copied into an unmodifiable
     * map, so putTag calls after build do not reach the built request; no tags gives emptyMap().
     */
    public final ComponentBundle build() {
        HttpUrl url = (HttpUrl) this.target;
        if (url != null) {
            String method = (String) this.primary;
            Headers headers = ((Headers.Builder) this.secondary).build();
            RequestBody body = (RequestBody) this.extra;
            Map tags = (LinkedHashMap) this.holder;
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            Intrinsics.checkNotNullParameter(tags, "<this>");
            return new ComponentBundle(url, method, headers, body, tags.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(tags)));
        }
        throw new IllegalStateException("url == null");
    }
}
