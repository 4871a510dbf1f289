package app.ui.views;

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * Holds six untyped slots whose meaning depends on kind, which each constructor fixes: 0 to 5 hold
 * views of different layouts, 7 a request, 8 a task runner and 10 tint id tables (kind 6, Firebase
 * Messaging's GmsRpc, stays in the library: it needs firebase-messaging's package-private
 * Metadata). Each method casts the slots for one use only, so calling it on an instance built for
 * another use throws ClassCastException or NullPointerException.
 */
public final class ComponentBundle {
  public final int kind;
  public Object source;
  public Object name;
  public Object payload;
  public Object timestamp;
  public Object metadata;
  public Object extra;

    /**
     * The slot a widget lands in differs between constructors. For example, source is an
     * ImageButton here but a FrameLayout in kind 3, so read each slot according to kind.
     */
    public ComponentBundle(View view, MaterialButton materialButton, ImageButton imageButton, TextView textView, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, StateView stateView) {
        this.kind = 1;
        this.name = materialButton;
        this.source = imageButton;
        this.extra = textView;
        this.payload = fragmentContainerView;
        this.timestamp = recyclerView;
        this.metadata = stateView;
    }

    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView) {
        this.kind = 0;
        this.source = boundedNestedScrollView;
        this.name = materialButton;
        this.payload = materialButton2;
        this.timestamp = materialButton3;
        this.metadata = materialButton4;
        this.extra = textView;
    }

    public ComponentBundle(FrameLayout frameLayout, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2, TextInputLayout textInputLayout, ProgressBar progressBar) {
        this.kind = 3;
        this.source = frameLayout;
        this.timestamp = imageButton;
        this.name = materialButton;
        this.payload = materialButton2;
        this.metadata = textInputLayout;
        this.extra = progressBar;
    }

    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        this.kind = 2;
        this.name = materialButton;
        this.payload = materialButton2;
        this.extra = textView;
        this.source = linearLayout;
        this.timestamp = textView2;
        this.metadata = textView3;
    }

    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView, ProgressBar progressBar, TextView textView2) {
        this.kind = 4;
        this.name = materialButton;
        this.payload = materialButton2;
        this.timestamp = materialButton3;
        this.extra = textView;
        this.source = progressBar;
        this.metadata = textView2;
    }

    public ComponentBundle(MaterialCardView materialCardView, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4) {
        this.kind = 5;
        this.source = materialCardView;
        this.extra = textView;
        this.name = progressBar;
        this.payload = textView2;
        this.timestamp = textView3;
        this.metadata = textView4;
    }

    public ComponentBundle(HttpUrl url, String method, Headers headers, RequestBody requestBody, Map tags) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.source = url;
        this.name = method;
        this.payload = headers;
        this.timestamp = requestBody;
        this.metadata = tags;
    }

    public ComponentBundle(TaskRunner taskRunner) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.source = taskRunner;
        this.extra = Http2Connection.Listener.REFUSE_INCOMING_STREAMS;
    }

    /**
     * Only kind 10 fills the slots. Any other value leaves all six null, and getTintList then
     * throws when it reaches its array lookups.
     */
    public ComponentBundle(int kind) {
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

    /**
     * Linear scan. An empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList takes the first entry whose state set matches, so the order of the four pairs
     * decides which color wins. Entries 1 and 2 both get baseColor composited over color, and the
     * last entry gets color unchanged.
     */
    public static ColorStateList createColorStateList(Context context, int color) {
        int[] colors = new int[4];
        int baseColor = ThemeUtils.getThemeAttrColor(context, 2130968832);
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968829);
        int[][] states = new int[4][];
        states[0] = new int[]{-android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_pressed};
        int compositeColor = ColorUtils.compositeColors(baseColor, color);
        states[2] = new int[]{android.R.attr.state_focused};
        colors[1] = compositeColor;
        colors[2] = ColorUtils.compositeColors(baseColor, color);
        states[3] = new int[0];
        colors[3] = color;
        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer progress drawable. Layers are tagged background, secondaryProgress and
     * progress so a progress bar can find them by id. A source is reused only if it is already a
     * bitmap of exactly dimenId pixels square. Otherwise it is drawn into a new square ARGB_8888
     * bitmap, for example 48x48 for a 48px dimension.
     */
    public static LayerDrawable createLayerDrawable(ResourceManagerInternal resourceManager, Context context, int dimenId) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenId);
        Drawable backgroundSource = resourceManager.getDrawable(context, 2131230823);
        Drawable secondarySource = resourceManager.getDrawable(context, 2131230824);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        if (backgroundSource instanceof BitmapDrawable && backgroundSource.getIntrinsicWidth() == dimensionPixelSize && backgroundSource.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) backgroundSource;
            // The progress layer gets its own BitmapDrawable over the same bitmap. Its REPEAT tile
            // mode then does not change the background layer.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw() paints within the drawable's bounds, so the bounds must match the bitmap
            // before drawing.
            backgroundSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            backgroundSource.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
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
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate() keeps the color filter from reaching other drawables that share this drawable's
     * state. A null mode falls back to SRC_IN.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode == null ? PorterDuff.Mode.SRC_IN : mode));
    }

    /**
     * extra must already hold a HashMap. Otherwise this throws instead of creating the map.
     */
    public void putMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.extra;
        if (hashMap != null) {
            hashMap.put(key, value);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    /**
     * Collects every missing required field so that one exception names them all, for example
     * "Missing required properties: encodedPayload eventMillis". name is optional and may be null.
     */
    public EventInternal build() {
        String missing = (String) this.source == null ? " transportName" : "";
        if (((EncodedPayload) this.payload) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.timestamp) == null) {
            missing = missing + " eventMillis";
        }
        if (((Long) this.metadata) == null) {
            missing = missing + " uptimeMillis";
        }
        if (((HashMap) this.extra) == null) {
            missing = missing + " autoMetadata";
        }
        if (missing.isEmpty()) {
            EventInternal.Builder builder = EventInternal.builder().setTransportName((String) this.source).setCode((Integer) this.name).setEncodedPayload((EncodedPayload) this.payload).setEventMillis((Long) this.timestamp).setUptimeMillis((Long) this.metadata);
            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                builder.addMetadata((String) entry.getKey(), (String) entry.getValue());
            }
            return builder.build();
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Computed from the headers in payload on first use, then kept in extra. Later calls return
     * the stored value even if payload has changed.
     */
    public CacheControl getCache() {
        CacheControl cached = (CacheControl) extra;
        if (cached != null) {
            return cached;
        }
        CacheControl.Companion companion = CacheControl.Companion;
        CacheControl controlTower = companion.parse((Headers) payload);
        extra = controlTower;
        return controlTower;
    }

    /**
     * Explicit ids are checked before the table lookups, so an id in both gets the explicit list.
     * Returns null for unknown ids. The table lookups need an instance built with kind 10.
     */
    public ColorStateList getTintList(Context context, int id) {
        if (id == 2131230780) {
            return AppCompatResources.getColorStateList(context, 2131099669);
        }
        if (id == 2131230826) {
            return AppCompatResources.getColorStateList(context, 2131099672);
        }
        if (id == 2131230825) {
            int[][] states = {null, new int[]{android.R.attr.state_checked}, new int[0]};
            int[] colors = new int[3];
            ColorStateList stateColors = ThemeUtils.getThemeAttrColorStateList(context, 2130968883);
            // If the attribute has no stateful list, the three colors come from plain attributes.
            // Otherwise the first comes from the list for its state and the last from the list's
            // default. The middle color always comes from 2130968831.
            if (stateColors == null || !stateColors.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968883);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968831);
                states[2] = new int[0];
                colors[2] = ThemeUtils.getThemeAttrColor(context, 2130968883);
            } else {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = stateColors.getColorForState(states[0], 0);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968831);
                states[2] = new int[0];
                colors[2] = stateColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (id == 2131230768) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968829));
        }
        if (id == 2131230762) {
            return createColorStateList(context, 0);
        }
        if (id == 2131230767) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, 2130968827));
        }
        if (id == 2131230821 || id == 2131230822) {
            return AppCompatResources.getColorStateList(context, 2131099671);
        }
        if (containsId((int[]) this.name, id)) {
            return ThemeUtils.getThemeAttrColorStateList(context, 2130968833);
        }
        if (containsId((int[]) this.metadata, id)) {
            return AppCompatResources.getColorStateList(context, 2131099668);
        }
        if (containsId((int[]) this.extra, id)) {
            return AppCompatResources.getColorStateList(context, 2131099667);
        }
        if (id == 2131230818) {
            return AppCompatResources.getColorStateList(context, 2131099670);
        }
        return null;
    }

    /**
     * Empty tags get a fresh LinkedHashMap. Non-empty tags go through toMutableMap, and headers
     * through newBuilder().
     */
    public RequestBuilder toRequest() {
        RequestBuilder builder = new RequestBuilder(false);
        builder.holder = new LinkedHashMap();
        builder.target = (HttpUrl) source;
        builder.primary = (String) name;
        builder.extra = (RequestBody) timestamp;
        Map map = (Map) metadata;
        builder.holder = map.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(map);
        builder.secondary = ((Headers) payload).newBuilder();
        return builder;
    }

    /**
     * Only kind 7 has a custom form, for example "Request{method=GET, url=..., headers=[A:1, B:2],
     * tags={...}}". Headers and tags are left out when empty.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append((String) this.name);
                sb.append(", url=");
                sb.append((HttpUrl) this.source);
                Headers headers = (Headers) this.payload;
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            Pair pair = (Pair) next;
                            String headerName = (String) pair.getFirst();
                            String headerValue = (String) pair.getSecond();
                            if (index > 0) {
                                sb.append(", ");
                            }
                            sb.append(headerName);
                            sb.append(':');
                            sb.append(headerValue);
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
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
                Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            default:
                return super.toString();
        }
    }
}
