// Left out of the build (README, "Left out"): kind 6 of the merged class ComponentBundle, Firebase Messaging's GmsRpc (its constructor, fillMessageBundle, sendMessage, withCallbacks); it needs firebase-messaging's package-private Metadata.
// These lines stood in ComponentBundle.java of the first commit, at the line numbers below.

// --- first-commit line 409
    public void fillMessageBundle(String sender, String scope, Bundle bundle) throws ExecutionException, InterruptedException {
        // Writes every field straight into the caller's bundle and returns nothing, so sendMessage
        // counts on these keys being present before it hands the same bundle on. The sender goes
        // in under both "sender" and "subtype".
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        // a() is called on the app object before each read of its fields, here c.b for
        // "gmp_app_id" and later b for the name hash.
        u2.e app = (u2.e) source;
        app.a();
        bundle.putString("gmp_app_id", app.c.b);
        t_2 instanceIdHelper = (t_2) name;
        int gmsVersion;
        // The version code is kept in field a of the shared helper, and 0 means it has not been
        // looked up yet. If the package query returns null, a stays 0, so "gmsv" goes out as "0"
        // and the next call queries again. The lock keeps two concurrent calls from both writing
        // a.
        synchronized (instanceIdHelper) {
            if (instanceIdHelper.a == 0) {
                PackageInfo packageInfo = instanceIdHelper.c("com.google.android.gms");
                if (packageInfo != null) {
                    instanceIdHelper.a = packageInfo.versionCode;
                }
            }
            gmsVersion = instanceIdHelper.a;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((t_2) name).a());
        t_2 instanceIdHelper2 = (t_2) name;
        String versionName;
        // The version name is kept in field e the same way: a null e makes this call run f()
        // first, and "app_ver_name" gets whatever e holds afterwards.
        synchronized (instanceIdHelper2) {
            if (((String) instanceIdHelper2.e) == null) {
                instanceIdHelper2.f();
            }
            versionName = (String) instanceIdHelper2.e;
        }
        bundle.putString("app_ver_name", versionName);
        u2.e app2 = (u2.e) source;
        app2.a();
        String appName = app2.b;
        String appNameHash;
        try {
            // The app name's bytes in the default charset are hashed with SHA-1 and Base64-encoded
            // with flags 11. If the algorithm is missing, the fixed marker string is sent instead,
            // so the key is always written.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
            appNameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            // The installation auth token is awaited through j4.a_2.c. A failed or interrupted
            // wait is only logged, and so is an empty token, so in both cases the bundle is still
            // sent, just without the auth header.
            String authToken = ((K2.a_2) j4.a_2.c(((K2.d_2) extra).d())).a;
            if (TextUtils.isEmpty(authToken)) {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (ExecutionException | InterruptedException exception) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", exception);
        }
        // The app id is awaited the same way but outside any try. Its ExecutionException or
        // InterruptedException leaves this method, and sendMessage turns it into a failed task.
        bundle.putString("appid", (String) j4.a_2.c(((K2.d_2) extra).c()));
        bundle.putString("cliv", "fcm-25.0.1");
        // Both suppliers must return non-null for any heartbeat or client header to be added. If
        // either is null, both headers are skipped.
        H2.h heartBeatInfo = (H2.h) ((J2.a_2) metadata).get();
        R2.b_2 userAgentPublisher = (R2.b_2) ((J2.a_2) timestamp).get();
        if (heartBeatInfo != null && userAgentPublisher != null) {
            H2.e heartBeat = (H2.e) heartBeatInfo;
            int heartBeatCode;
            synchronized (heartBeat) {
                // Under the heartbeat's lock, the storage's e(H2.l_2.b, now) decides whether to
                // send. On true, the storage formats the current time and passes a G3.d_2 built
                // from it to a_3.a, and the code becomes 3. Otherwise the code is 1.
                long currentTimeMillis = System.currentTimeMillis();
                H2.l_2 heartBeatStorage = (H2.l_2) heartBeat.a.get();
                boolean shouldSend;
                synchronized (heartBeatStorage) {
                    shouldSend = heartBeatStorage.e(H2.l_2.b, currentTimeMillis);
                }
                if (shouldSend) {
                    synchronized (heartBeatStorage) {
                        String formatted = heartBeatStorage.b(System.currentTimeMillis());
                        heartBeatStorage.a_3.a(new G3.d_2(heartBeatStorage, 1, formatted));
                    }
                    heartBeatCode = 3;
                } else {
                    heartBeatCode = 1;
                }
            }
            // Code 1 adds neither header. Only code 3 reaches this point; it is passed through
            // y.e.b, and the result is sent as a decimal string next to the user-agent value.
            if (heartBeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(y.e.b(heartBeatCode)));
                bundle.putString("Firebase-Client", userAgentPublisher.a());
            }
        }
    }

    /**
     * Failures end up in the returned task rather than being thrown. If filling the bundle fails,
     * a task that already carries the exception comes back and nothing is sent.
     */
    public K1.q_2 sendMessage(String sender, String scope, Bundle bundle) {
        try {
            fillMessageBundle(sender, scope, bundle);
        } catch (InterruptedException | ExecutionException exception) {
            // A fresh K1.q_2 has k(exception) applied and is returned at once, before the client
            // or messenger is touched.
            K1.q_2 task = new K1.q_2();
            task.k(exception);
            return task;
        }
        q1.b_2 client = (q1.b_2) payload;
        D.g_2 googleApiAvailabilityLight = client.c;
        // The apk version picks one of three routes. At 12000000 or above, the bundle goes through
        // the messenger. Below that, a nonzero b() sends it through client.a with a q1.l_2
        // continuation. Otherwise the task carries IOException "MISSING_INSTANCEID_SERVICE". For
        // example, version 11999999 with b() equal to 0 ends in that IOException.
        int apkVersion = googleApiAvailabilityLight.a();
        q1.h executor = q1.h.i;
        if (apkVersion >= 12000000) {
            q1.n_2 messenger = q1.n_2.a(client.b);
            int requestId;
            // The request id is read and incremented under the messenger's lock, so two concurrent
            // sends never get the same id. For example, d = 5 gives this request id 5 and leaves d
            // at 6.
            synchronized (messenger) {
                requestId = messenger.d;
                messenger.d = requestId + 1;
            }
            return messenger.b(new q1.m_2(requestId, 1, bundle, 1)).c(executor, q1.d_2.h);
        }
        if (googleApiAvailabilityLight.b() != 0) {
            return client.a(bundle).d(executor, new q1.l_2(client, 1, bundle));
        }
        K1.q_2 task2 = new K1.q_2();
        task2.k(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task2;
    }

// Also left out: library roles of the merged class that no own code constructs: OkHttp's Request and Http2Connection builder, AppCompat's tint tables, datatransport's event builder

// --- first-commit line 152
    public ComponentBundle(P3.q_2 url, String method, P3.o_2 headers, A_2 requestBody, Map tags) {
        // Only url and method go through w3.g_2.e with their names; headers, body and tags are
        // stored unchecked. toRequest and toString read these values back from source, name,
        // payload, timestamp and metadata, so this mapping has to stay in step with them.
        this.kind = 7;
        w3.g_2.e(url, "url");
        w3.g_2.e(method, "method");
        this.source = url;
        this.name = method;
        this.payload = headers;
        this.timestamp = requestBody;
        this.metadata = tags;
    }

// --- first-commit line 163
    public ComponentBundle(S3.d_2 taskRunner) {
        // The kind 8 instance keeps the task runner in source and starts with extra set to
        // W3.h.a_3.
        this.kind = 8;
        w3.g_2.e(taskRunner, "taskRunner");
        this.source = taskRunner;
        this.extra = W3.h.a_3;
    }

// --- first-commit line 170
    public ComponentBundle(int kind) {
        // Only kind 10 fills the six id arrays. getTintList reads name, metadata and extra as int
        // arrays, so it relies on an instance built with kind 10.
        this.kind = kind;
        switch (kind) {
            case 10:
                this.source = new int[]{2131230836, 2131230834, 2131230760};
                this.name = new int[]{2131230784, 2131230819, 2131230791, 2131230786, 2131230787, 2131230790, 2131230789};
                this.payload = new int[]{2131230833, 2131230835, 2131230777, 2131230829, 2131230830, 2131230831, 2131230832};
                this.timestamp = new int[]{2131230809, 2131230775, 2131230808};
                this.metadata = new int[]{2131230827, 2131230837};
                this.extra = new int[]{2131230763, 2131230769, 2131230764, 2131230770};
                return;
            default:
                return;
        }
    }

// --- first-commit line 190
    public static boolean containsId(int[] ids, int id) {
        // This is a linear scan: an empty array gives false, and a null array throws
        // NullPointerException from the for-each.
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

// --- first-commit line 202
    public static ColorStateList createColorStateList(Context context, int color) {
        // The four state/color pairs are built in parallel arrays. State b gets the color from
        // R0_2.b with 2130968829. States d and c both get K.a_2.c of the base color and the given
        // color. The last state, f_3, gets the given color unchanged. ColorStateList takes the
        // first state that matches, so this order decides which color wins.
        int[] colors = new int[4];
        int baseColor = R0_2.c(context, 2130968832);
        colors[0] = R0_2.b(context, 2130968829);
        int[][] states = new int[4][];
        states[0] = R0_2.b;
        states[1] = R0_2.d;
        int compositeColor = K.a_2.c(baseColor, color);
        states[2] = R0_2.c;
        colors[1] = compositeColor;
        colors[2] = K.a_2.c(baseColor, color);
        states[3] = R0_2.f_3;
        colors[3] = color;
        return new ColorStateList(states, colors);
    }

// --- first-commit line 223
    public static LayerDrawable createLayerDrawable(L0_2 resourceManager, Context context, int dimenId) {
        // All three layers are square, with a side equal to the dimension's pixel size. A source
        // that is already a BitmapDrawable of exactly that size is reused; anything else is drawn
        // onto a new ARGB_8888 bitmap. For example, a 16 px dimension with a 16x16 bitmap source
        // skips the redraw.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable backgroundSource = resourceManager.c(context, 2131230823);
        Drawable secondarySource = resourceManager.c(context, 2131230824);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        if (backgroundSource instanceof BitmapDrawable && backgroundSource.getIntrinsicWidth() == dimensionPixelSize && backgroundSource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) backgroundSource;
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            backgroundSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            backgroundSource.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        // Only the third layer, the progress one, repeats horizontally, so it tiles along the
        // width of the bar.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable3;
        if (secondarySource instanceof BitmapDrawable && secondarySource.getIntrinsicWidth() == dimensionPixelSize && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) secondarySource;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(canvas);
            bitmapDrawable3 = new BitmapDrawable(bitmap);
        }
        // The array order is what the setId calls below rely on: index 0 is background, 1 is
        // secondary progress and 2 is progress. Reordering one without the other mismatches the
        // layers.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

// --- first-commit line 268
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        // A null mode falls back to u_2.b. mutate() comes first so the filter lands on this
        // drawable's own state and not on state shared with other drawables from the same
        // resource.
        drawable.mutate().setColorFilter(u_2.c(color, mode == null ? u_2.b : mode));
    }

// --- first-commit line 276
    public void putMetadata(String key, String value) {
        // extra must already hold a HashMap before any metadata can be added; otherwise this
        // throws IllegalStateException naming autoMetadata.
        HashMap hashMap = (HashMap) this.extra;
        if (hashMap != null) {
            hashMap.put(key, value);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

// --- first-commit line 288
    public f1.h build() {
        // Each missing required property adds its name, with a leading space, to one string, and a
        // non-empty string aborts the build. For example, missing transportName and encodedPayload
        // gives "Missing required properties: transportName encodedPayload". name, the Integer, is
        // not checked.
        String missing = (String) this.source == null ? " transportName" : "";
        if (((f1.k_2) this.payload) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.timestamp) == null) {
            missing = l0.a_2.f(missing, " eventMillis");
        }
        if (((Long) this.metadata) == null) {
            missing = l0.a_2.f(missing, " uptimeMillis");
        }
        if (((HashMap) this.extra) == null) {
            missing = l0.a_2.f(missing, " autoMetadata");
        }
        if (missing.isEmpty()) {
            return new f1.h((String) this.source, (Integer) this.name, (f1.k_2) this.payload, (Long) this.timestamp, (Long) this.metadata, (HashMap) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

// --- first-commit line 312
    public P3.c_2 getCache() {
        // The value is computed lazily: the first call builds it with X3.l_2.z from the headers
        // and stores it in extra, and later calls return the stored value.
        P3.c_2 cached = (P3.c_2) extra;
        if (cached != null) {
            return cached;
        }
        P3.c_2 companion = P3.c_2.n;
        P3.c_2 controlTower = X3.l_2.z((P3.o_2) payload);
        extra = controlTower;
        return controlTower;
    }

// --- first-commit line 331
    public ColorStateList getTintList(Context context, int id) {
        // Ids are tested in a fixed order. The single ids come first, then membership in the name,
        // metadata and extra arrays. An id in more than one group gets the first match, and an id
        // in none gets null.
        if (id == 2131230780) {
            return I.e.c(context, 2131099669);
        }
        if (id == 2131230826) {
            return I.e.c(context, 2131099672);
        }
        if (id == 2131230825) {
            // The middle state always takes its color from 2130968831. If the attribute's list is
            // missing or not stateful, states 0 and 2 take single colors looked up from
            // 2130968883. Otherwise state 0 uses the list's color for state b, and state 2 uses
            // the list's default color.
            int[][] states = {null, R0_2.e_2, R0_2.f_3};
            int[] colors = new int[3];
            ColorStateList stateColors = R0_2.d(context, 2130968883);
            if (stateColors == null || !stateColors.isStateful()) {
                states[0] = R0_2.b;
                colors[0] = R0_2.b(context, 2130968883);
                states[1] = R0_2.e_2;
                colors[1] = R0_2.c(context, 2130968831);
                states[2] = R0_2.f_3;
                colors[2] = R0_2.c(context, 2130968883);
            } else {
                states[0] = R0_2.b;
                colors[0] = stateColors.getColorForState(states[0], 0);
                states[1] = R0_2.e_2;
                colors[1] = R0_2.c(context, 2130968831);
                states[2] = R0_2.f_3;
                colors[2] = stateColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (id == 2131230768) {
            return createColorStateList(context, R0_2.c(context, 2130968829));
        }
        if (id == 2131230762) {
            return createColorStateList(context, 0);
        }
        if (id == 2131230767) {
            return createColorStateList(context, R0_2.c(context, 2130968827));
        }
        if (id == 2131230821 || id == 2131230822) {
            return I.e.c(context, 2131099671);
        }
        if (containsId((int[]) this.name, id)) {
            return R0_2.d(context, 2130968833);
        }
        if (containsId((int[]) this.metadata, id)) {
            return I.e.c(context, 2131099668);
        }
        if (containsId((int[]) this.extra, id)) {
            return I.e.c(context, 2131099667);
        }
        if (id == 2131230818) {
            return I.e.c(context, 2131099670);
        }
        return null;
    }

// --- first-commit line 393
    public RequestBuilder toRequest() {
        // Empty tags give the builder a fresh LinkedHashMap; otherwise the builder gets k3.u_2.M
        // of the map. The headers reach the builder through c().
        RequestBuilder builder = new RequestBuilder(false);
        builder.holder = new LinkedHashMap();
        builder.target = (P3.q_2) source;
        builder.primary = (String) name;
        builder.extra = (A_2) timestamp;
        Map map = (Map) metadata;
        builder.holder = map.isEmpty() ? new LinkedHashMap() : k3.u_2.M(map);
        builder.secondary = ((P3.o_2) payload).c();
        return builder;
    }

// --- first-commit line 539
    @Override
    public String toString() {
        // Only kind 7 has its own format; every other kind falls back to Object's toString. The
        // headers and tags sections are left out when they are empty. For example, method GET,
        // headers a:1 and b:2 and no tags gives "Request{method=GET, url=" followed by the url's
        // own string and then ", headers=[a:1, b:2]}".
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.name);
                sb.append(", url=");
                sb.append((P3.q_2) this.source);
                P3.o_2 headers = (P3.o_2) this.payload;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            j3.f_2 pair = (j3.f_2) next;
                            String headerName = (String) pair.g;
                            String headerValue = (String) pair.h;
                            // The separator goes only before entries after the first, so the list
                            // has no leading comma.
                            if (index > 0) {
                                sb.append(", ");
                            }
                            sb.append(headerName);
                            sb.append(':');
                            sb.append(headerValue);
                            index = nextIndex;
                        } else {
                            k3.j_2.x();
                            throw null;
                        }
                    }
                    sb.append(']');
                }
                Map map = (Map) this.metadata;
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');
                String result = sb.toString();
                w3.g_2.d(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            default:
                return super.toString();
        }
    }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
