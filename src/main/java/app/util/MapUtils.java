package app.util;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import okhttp3.internal.Util;

import androidx.activity.result.contract.ActivityResultContract;

import dagger.hilt.EntryPoints;

import kotlin.sequences.SequencesKt;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.widget.EdgeEffectCompat;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.ImageView;

import java.io.IOException;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public abstract class MapUtils {
    
    public static final int flagA = 0;
    public static final int flagB = 0;
    public static final int flagC = 0;
    public static final int flagD = 0;
    public static final int flagE = 0;
    public static final int flagF = 0;
    public static final int flagG = 0;
    public static final int flagH = 0;

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Clears the half-open range [fromIndex, toIndex). An empty or inverted range does
        // nothing.
        for (int index = fromIndex; index < toIndex; index++) {
            array[index] = null;
        }
    }

    public static void updateClickableState(CheckableImageButton view, View.OnLongClickListener longClickListener) {
        boolean hasOnClickListeners = view.hasOnClickListeners();
        boolean hasLongClickListener = longClickListener != null;
        // The view stays focusable if either kind of click is possible. The long-click listener is
        // only inspected here, not installed.
        boolean isFocusable = hasOnClickListeners || hasLongClickListener;
        view.setFocusable(isFocusable);
        view.setClickable(hasOnClickListeners);
        view.setPressable(hasOnClickListeners);
        view.setLongClickable(hasLongClickListener);
        // 1 marks the view important for accessibility, and 2 hides it when it cannot be clicked.
        view.setImportantForAccessibility(isFocusable ? 1 : 2);
    }

    public static void setDrawableTint(Drawable drawable, int i) {
        DrawableCompat.setTint(drawable, i);
    }

    // Replaces each %s with the next argument; leftover arguments are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        // The caller's args array is overwritten with the string forms. A null array or template
        // throws NullPointerException.
        String str;
        int i = 0;
        int length;
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    String objectName = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length())
                            .append(name).append('@').append(hexString).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    String exClassName = e.getClass().getName();
                    StringBuilder threwBuilder = new StringBuilder(objectName.length() + 8 + exClassName.length() + 1);
                    threwBuilder.append("<");
                    str = threwBuilder.append(objectName).append(" threw ").append(exClassName).append(">").toString();
                }
            }
            args[i] = str;
            i++;
        }
        // This is only a capacity guess of 16 characters per argument. For example, "a %s b" with
        // 2 args reserves 6 + 32 = 38 characters.
        int totalLength = template.length() + (length * 16);
        StringBuilder builder = new StringBuilder(totalLength);
        int templateStart = 0;
        int placeholderCount = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (placeholderCount >= length2) {
                break;
            }
            // Stops at the first missing "%s". Any "%s" left over after the arguments run out
            // stays literal.
            int placeholderIndex = template.indexOf("%s", templateStart);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderIndex);
            builder.append(args[placeholderCount]);
            templateStart = placeholderIndex + 2;
            placeholderCount++;
        }
        builder.append(template, templateStart, template.length());
        // Unused arguments are appended, so ("x=%s", 1, 2) gives "x=1 [2]".
        if (placeholderCount < length2) {
            builder.append(" [");
            builder.append(args[placeholderCount]);
            for (int i2 = placeholderCount + 1; i2 < args.length; i2++) {
                builder.append(", ");
                builder.append(args[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static final boolean equalsRange(Object[] array, int offset, int count, List other) {
        // The array must hold at least offset + count elements. Only that window is compared with
        // the whole list.
        if (count != other.size()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (!Intrinsics.areEqual(array[offset + i], other.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static final String collectionToString(Object[] array, int offset, int count, Collection collection) {
        StringBuilder builder = new StringBuilder((count * 3) + 2);
        builder.append("[");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            // Printing the collection itself by identity would recurse, so a placeholder is
            // written instead.
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        builder.append("]");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void applyIconTint(TextInputLayout item, CheckableImageButton view, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            // mutate() keeps the tint from leaking into other drawables that share the same state.
            drawable = drawable.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] viewState = item.getDrawableState();
                int[] iconState = view.getDrawableState();
                int stateCount = viewState.length;
                // Combines the layout's states followed by the icon's states. For example, lengths
                // 2 and 1 give a 3-element array.
                int[] combinedState = Arrays.copyOf(viewState, viewState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedState, stateCount, iconState.length);
                // A stateful tint is reduced to the single color for the current combined state.
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(iconTintList.getColorForState(combinedState, iconTintList.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(drawable, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(drawable, iconTintMode);
            }
        }
        // The drawable is only reassigned when mutate() returned a new instance. A null drawable
        // is left untouched.
        if (view.getDrawable() != drawable) {
            view.setImageDrawable(drawable);
        }
    }

    public static void checkProvidesNotNull(Object product) {
        if (product != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageView.ScaleType toScaleType(int scaleType) {
        // Value 4 and any other unlisted value fall through to CENTER.
        if (scaleType == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (scaleType == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (scaleType == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (scaleType == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (scaleType == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (scaleType == 6) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER;
    }

    public static NavDestination lastDestination(NavGraph graph) {
        // Walks the whole generated sequence to reach its last element. An empty sequence throws.
        Iterator iterator = SequencesKt.generateSequence((NavDestination) graph, it -> it instanceof NavGraph ? ((NavGraph) it).findNode(((NavGraph) it).getStartDestinationId()) : null).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return (NavDestination) last;
    }

    public static final String formatCurrency(int amount) {
        // Digit grouping follows Locale.FRANCE, not the device locale.
        return NumberFormat.getNumberInstance(Locale.FRANCE).format(Integer.valueOf(amount)) + " FCFA";
    }

    public static final String formatTimeOfDay(String isoString) {
        if (isoString != null && !StringsKt.isBlank(isoString)) {
            try {
                // The string must carry an offset. The time is shown in that offset, not in the
                // device zone.
                String formatted = OffsetDateTime.parse(isoString).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
                Intrinsics.checkNotNull(formatted);
                return formatted;
            } catch (DateTimeParseException e) {
            }
        }
        // Null, blank and unparseable input all give an empty string.
        return "";
    }

    public static final String formatNumber(int number) {
        String formatted = NumberFormat.getNumberInstance(Locale.FRANCE).format(Integer.valueOf(number));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final Object createFromApplication(Context context, Class viewModelClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application application;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context baseContext = applicationContext;
            do {
                // Unwraps ContextWrapper layers until an Application is found. If the chain ends
                // first, IllegalStateException is thrown. A null application context also ends up
                // here.
                if (!(baseContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } while (!(baseContext instanceof Application));
            application = (Application) baseContext;
        }
        return EntryPoints.get(application, viewModelClass);
    }

    public static Handshake handshakeFromSession(SSLSession session) throws IOException {
        List list;
        List list2;
        List list3 = CollectionsKt.emptyList();
        String cipherSuiteString = session.getCipherSuite();
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // A NULL suite means nothing was negotiated, so it is reported as an I/O failure rather
        // than a state error.
        if (cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteString));
        }
        CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteString);
        String tlsVersionString = session.getProtocol();
        if (tlsVersionString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(tlsVersionString)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.Companion.forJavaName(tlsVersionString);
        try {
            // An unverified peer yields an empty certificate list instead of an exception.
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                // The array is copied before wrapping, so later changes to the session's array do
                // not show through.
                list = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                list = list3;
            }
        } catch (SSLPeerUnverifiedException e) {
            list = list3;
        }
        // A session with no local certificates gives the shared empty list.
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            list2 = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            list2 = list3;
        }
        final List list4 = list;
        // The peer certificates are handed over through a supplier.
        return Handshake.Companion.get(tlsVersion, cipherSuite, list4, list2);
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // Before API 31 an EdgeEffect tracks no pull distance, so 0 is reported.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static final Object getOrDefault(Map extras, Object key, Serializable defaultValue) {
        Intrinsics.checkNotNullParameter(extras, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = extras.get(key);
        // A missing key and a stored null both yield the default.
        return obj == null ? defaultValue : obj;
    }

    public static Lazy createStrategy(LazyThreadSafetyMode mode, Function0 function0) {
        // The real kotlin lazy picks the implementation for the mode: SYNCHRONIZED, PUBLICATION
        // or NONE.
        return LazyKt.lazy(mode, function0);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Before API 31 the pull is applied and the whole delta is reported as consumed.
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static void applyIconTintIfStateful(TextInputLayout item, CheckableImageButton view, ColorStateList iconTintList) {
        Drawable drawable = view.getDrawable();
        // Only a stateful tint is resolved here. A plain tint list is left as it is.
        if (view.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] viewState = item.getDrawableState();
            int[] iconState = view.getDrawableState();
            int stateCount = viewState.length;
            int[] combinedState = Arrays.copyOf(viewState, viewState.length + iconState.length);
            System.arraycopy(iconState, 0, combinedState, stateCount, iconState.length);
            int defaultColor = iconTintList.getColorForState(combinedState, iconTintList.getDefaultColor());
            Drawable mutatedDrawable = drawable.mutate();
            DrawableCompat.setTintList(mutatedDrawable, ColorStateList.valueOf(defaultColor));
            view.setImageDrawable(mutatedDrawable);
        }
    }

    public static final String formatIsoTimeAgo(String isoString) {
        if (isoString != null && !StringsKt.isBlank(isoString)) {
            try {
                // A timestamp in the future yields a negative count, which falls into the "just
                // now" bucket.
                long minutes = Duration.between(OffsetDateTime.parse(isoString).toInstant(), OffsetDateTime.now().toInstant())
                        .toMinutes();
                // Buckets are under 1 minute, under 60 minutes, under 1440 minutes (one day), then
                // days.
                if (minutes < 1) {
                    return "\u00e0 l'instant";
                }
                if (minutes < 60) {
                    return "il y a " + minutes + " min";
                }
                if (minutes < 1440) {
                    // Integer division truncates, so 119 minutes shows "1 h" and 2879 minutes
                    // shows "47 h".
                    return "il y a " + (minutes / 60) + " h";
                }
                return "il y a " + (minutes / 1440) + " j";
            } catch (DateTimeParseException e) {
            }
        }
        return "";
    }

    public static final String formatTimeAgo(long timestamp) {
        // The timestamp is epoch milliseconds. Dividing by 60000 truncates to whole minutes, and
        // future values go negative.
        long minutes = (System.currentTimeMillis() - timestamp) / 60000;
        if (minutes < 1) {
            return "\u00e0 l'instant";
        }
        if (minutes < 60) {
            return "il y a " + minutes + " min";
        }
        if (minutes < 1440) {
            return "il y a " + (minutes / 60) + " h";
        }
        return "il y a " + (minutes / 1440) + " j";
    }

    public abstract Intent createIntent(Context context, Object input);

    /**
     * The default supplies no launch options.
     */
    public ActivityResultContract.SynchronousResult createOptions(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
