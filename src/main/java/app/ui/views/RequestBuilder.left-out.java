// Left out of the build (README, "Left out"): the kind-10 constructor of the merged class RequestBuilder, built from unidentified library classes.
// These lines stood in RequestBuilder.java of the first commit, at the line numbers below.

// --- first-commit line 164
    public RequestBuilder(P3.p_2 builder) {
        // The kind field records which constructor built the object. toString reads it: kind 6
        // gets the font request text, and every other kind falls back to Object.toString.
        this.kind = 10;
        this.target = new ArrayList<>();
        this.primary = new p4.j_2();
        this.holder = new EmailConfirmeBinding(new J1.b_2(8, this));
        this.extra = builder;
    }

// Also left out: library roles of the merged class that no own code constructs: OkHttp's Request.Builder, Firebase's restricted component container and topic queue, androidx's FontRequest, Coil's ComponentRegistry.Builder

// --- first-commit line 62
    public RequestBuilder() {
        // Sets up the request-builder role. The tags map starts empty, the method starts as "GET",
        // and the header collection starts empty. target (the URL) stays null until setUrl runs,
        // so build() throws "url == null" before that.
        this.kind = 8;
        this.holder = new LinkedHashMap();
        this.primary = "GET";
        this.secondary = new P3.n_2(0);
    }

// --- first-commit line 114
    public RequestBuilder(final x2.b_2 component, x2.c_2 composition) {
        // Sorts the component's dependencies into five sets. A field c of 0 means direct and 2
        // means deferred; any other value means provider. Within direct and provider, a b of 2
        // picks the set-valued variant. For example, c=0, b=2 goes to setDependencies, while c=1,
        // b=1 goes to providerDependencies.
        this.kind = 11;
        final Set<x2.p_2> dependencies = new HashSet<>();
        final Set<x2.p_2> providerDependencies = new HashSet<>();
        final Set<x2.p_2> deferredDependencies = new HashSet<>();
        final Set<x2.p_2> setDependencies = new HashSet<>();
        final Set<x2.p_2> setProviderDependencies = new HashSet<>();

        for (final x2.h dependency : (Set<x2.h>) component.c) {
            final int injection = dependency.c;
            final boolean isDirectInjection = injection == 0;
            final int type = dependency.b;
            final x2.p_2 interfaceVal = dependency.a;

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

        // A non-empty g adds G2.a_2 to the direct dependencies, so a(G2.a_2.class) passes the
        // declaration check in that case.
        if (!component.g.isEmpty()) {
            dependencies.add(x2.p_2.a(G2.a_2.class));
        }

        // Each lookup method checks its own set. a and d check target; b and c check primary; e
        // checks secondary; f checks extra.
        this.target = Collections.unmodifiableSet(dependencies);
        this.primary = Collections.unmodifiableSet(providerDependencies);
        Collections.unmodifiableSet(deferredDependencies);
        this.secondary = Collections.unmodifiableSet(setDependencies);
        this.extra = Collections.unmodifiableSet(setProviderDependencies);
        // holder is the delegate that every lookup forwards to once its declaration check passes.
        this.holder = composition;
    }

// --- first-commit line 172
    public RequestBuilder(String providerAuthority, String providerPackage, String query, List list) {
        // The getClass() calls throw NullPointerException for a null authority, package or list;
        // query is not checked. holder gets the combined id, so authority "a", package "b" and
        // query "c" give "a-b-c".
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

// --- first-commit line 189
    public RequestBuilder(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        // Sets up the fields that loadQueue reads. The deque lives in extra, the preferences in
        // target, the storage key in primary and the item separator "," in secondary. The executor
        // goes in holder.
        this.kind = 7;
        this.extra = new ArrayDeque();
        this.target = preferences;
        this.primary = "topic_operation_queue";
        this.secondary = ",";
        this.holder = executor;
    }

// --- first-commit line 201
    public RequestBuilder(final O0.b_2 callbacks) {
        this.kind = 5;
        // Each of the five callbacks is passed through k3.i.V before it is stored.
        this.target = k3.i.V(callbacks.a);
        this.primary = k3.i.V(callbacks.b);
        this.secondary = k3.i.V(callbacks.c);
        this.extra = k3.i.V(callbacks.d);
        this.holder = k3.i.V(callbacks.e);
    }

// --- first-commit line 211
    public RequestBuilder(boolean extractedIds) {
        // The argument is ignored. Only kind is set, so every other field stays null, unlike the
        // no-argument constructor of the same kind.
        this.kind = 8;
    }

// --- first-commit line 217
    public static RequestBuilder loadQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        final RequestBuilder queue = new RequestBuilder(preferences, executor);
        // Clearing and refilling happen while the deque's lock is held. The deque is cleared first
        // so it holds only what the stored string gives.
        synchronized (queue.extra) {
            ((ArrayDeque) queue.extra).clear();
            String itemsStr = ((SharedPreferences) queue.target).getString((String) queue.primary, "");
            // The string is split only when it is non-empty and contains the separator. A stored
            // "a" with no comma therefore loads nothing, while "a,,b," splits with limit -1 into
            // a, "", b, "" and queues just a and b, because empty items are skipped.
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

// --- first-commit line 243
    /**
     * Only direct dependencies pass. For G2.a_2 the delegate's object is cast, which throws if it
     * has the wrong type, and is then returned.
     */
    @Override
    public final Object a(Class anInterface) {
        x2.p_2 wrapped = x2.p_2.a(anInterface);

        // These lookups rely on the kind-11 constructor having stored the declared sets in these
        // fields. An undeclared class throws NoWhenBranch before the delegate is asked.
        if (!((Set) target).contains(wrapped)) {
            throw new NoWhenBranch("Attempting to request an undeclared dependency " + anInterface + ".");
        }

        Object dependency = ((x2.c_2) holder).a(anInterface);

        if (anInterface == G2.a_2.class) {
            // The cast checks the dependency's type before it is returned.
            final G2.a_2 deferred = (G2.a_2) dependency;
            return deferred;
        }

        return dependency;
    }

// --- first-commit line 267
    @Override
    public final J2.a_2 b(Class anInterface) {
        // Wraps the class and goes through c, so the provider check applies here too.
        x2.p_2 wrapper = x2.p_2.a(anInterface);
        return c(wrapper);
    }

// --- first-commit line 274
    @Override
    public final J2.a_2 c(x2.p_2 dependencies) {
        if (!((Set) primary).contains(dependencies)) {
            throw new NoWhenBranch("Attempting to request an undeclared dependency Provider<" + dependencies + ">.");
        }
        return ((x2.c_2) holder).c(dependencies);
    }

// --- first-commit line 285
    @Override
    public final Object d(x2.p_2 dependencies) {
        // Same check as a, but it takes the wrapped key and has no special case for G2.a_2.
        if (!((Set) target).contains(dependencies)) {
            throw new NoWhenBranch("Attempting to request an undeclared dependency " + dependencies + ".");
        }
        return ((x2.c_2) holder).d(dependencies);
    }

// --- first-commit line 293
    @Override
    public final Set e(x2.p_2 dependency) {
        if (!((Set) secondary).contains(dependency)) {
            throw new NoWhenBranch("Attempting to request an undeclared dependency Set<" + dependency + ">.");
        }
        return ((x2.c_2) holder).e(dependency);
    }

// --- first-commit line 304
    @Override
    public final J2.a_2 f(x2.p_2 dependency) {
        if (!((Set) extra).contains(dependency)) {
            throw new NoWhenBranch("Attempting to request an undeclared dependency Provider<Set<" + dependency + ">>.");
        }
        return ((x2.c_2) holder).f(dependency);
    }

// --- first-commit line 316
    public final void addRegistration(R0.f_2 callback, Class eventName) {
        ((ArrayList) extra).add(new j3.f_2(callback, eventName));
    }

// --- first-commit line 320
    public final void addSubscriber(U0.a_2 subscriber, Class eventName) {
        ((ArrayList) primary).add(new j3.f_2(subscriber, eventName));

    }

// --- first-commit line 355
    public final void setMethod(String method, A_2 body) {
        // The rules run in this order: empty method, then a missing body for POST, PUT, PATCH,
        // PROPPATCH or REPORT, then a body on a method that X3.d_2.s rejects. For example,
        // setMethod("POST", null) throws "method POST must have a request body.", while ("GET",
        // null) passes.
        w3.g_2.e(method, "method");
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(ValueUtils.l("method ", method, " must have a request body.").toString());
            }
        } else if (!X3.d_2.s(method)) {
            throw new IllegalArgumentException(ValueUtils.l("method ", method, " must not have a request body.").toString());
        }
        // The method and body are stored only after every check passes, so a rejected call keeps
        // the earlier values.
        this.primary = method;
        this.extra = body;
    }

// --- first-commit line 377
    public final void addHeader(String name, String value) {
        w3.g_2.e(value, "value");
        // secondary holds the header collection that build() turns into the request headers with
        // d().
        P3.n_2 headers = (P3.n_2) secondary;
        headers.getClass();
        m4.e.a(name);
        m4.e.d(value, name);
        headers.e(name);
        headers.b(name, value);
    }

// --- first-commit line 392
    public final void putTag(Class cls, Object obj) {
        w3.g_2.e(cls, "type");
        // A null value removes the tag for that class instead of storing null.
        if (obj == null) {
            ((LinkedHashMap) this.holder).remove(cls);
            return;
        }
        if (((LinkedHashMap) this.holder).isEmpty()) {
            this.holder = new LinkedHashMap();
        }
        Map linkedHashMap = (LinkedHashMap) this.holder;
        // cls.cast throws ClassCastException if obj is not an instance of cls, so each key maps to
        // a value of its own class. A second put with the same class replaces the first.
        Object cast = cls.cast(obj);
        w3.g_2.b(cast);
        linkedHashMap.put(cls, cast);
    }

// --- first-commit line 411
    public final void setUrl(String url) {
        w3.g_2.e(url, "url");
        if (E3.n_2.G(url, "ws:", true)) {
            String substring = url.substring(3);
            w3.g_2.d(substring, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substring);
        } else if (E3.n_2.G(url, "wss:", true)) {
            String substring2 = url.substring(4);
            w3.g_2.d(substring2, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substring2);
        }
        w3.g_2.e(url, "<this>");
        // The parsed result goes in target, which build() requires to be non-null.
        P3.p_2 builder = new P3.p_2(0);
        builder.e(null, url);
        this.target = builder.a();
    }

// --- first-commit line 428
    public final void setCacheControl(P3.c_2 cacheControl) {
        w3.g_2.e(cacheControl, "cacheControl");
        String value = cacheControl.toString();
        // An empty directive string never reaches addHeader; only e is called on "Cache-Control".
        if (value.length() == 0) {
            ((P3.n_2) this.secondary).e("Cache-Control");
        } else {
            addHeader("Cache-Control", value);
        }
    }

// --- first-commit line 440
    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + (String) this.target + ", mProviderPackage: " + (String) this.primary + ", mQuery: " + (String) this.secondary + ", mCertificates:");
                // extra is a list of certificate lists. Each inner list is printed in brackets,
                // with every byte array Base64-encoded using flag 0, Android's default encoding.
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
                // This fixed text is appended after the closing brace.
                builder.append("mCertificatesArray: 0");
                return builder.toString();
            default:
                return super.toString();
        }
    }

// --- first-commit line 468
    public final ComponentBundle build() {
        P3.q_2 url = (P3.q_2) this.target;
        // A builder with no URL set fails here with IllegalStateException.
        if (url != null) {
            String method = (String) this.primary;
            P3.o_2 headers = ((P3.n_2) this.secondary).d();
            A_2 body = (A_2) this.extra;
            Map tags = (LinkedHashMap) this.holder;
            byte[] emptyBytes = Q3.b_2.a;
            w3.g_2.e(tags, "<this>");
            // The tags are copied into a new map and wrapped as unmodifiable, so later putTag
            // calls do not change a request that is already built. Empty tags use k3.r_2.g
            // instead.
            return new ComponentBundle(url, method, headers, body, tags.isEmpty() ? k3.r_2.g : Collections.unmodifiableMap(new LinkedHashMap(tags)));
        }
        throw new IllegalStateException("url == null");
    }

// --- first-commit imports of the members above
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
