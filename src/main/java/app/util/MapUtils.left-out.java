// Left out of the build (README, "Left out"): library copies of the merged utility class that no own code calls: OkHttp's handshake, Material's end-icon tint and clickable state, AndroidX edge effect, drawable tint, navigation, Hilt's entry-point lookup, Kotlin's collection and string helpers
// These lines stood in MapUtils.java of the first commit, at the line numbers below.

// --- first-commit imports of these members
import tls.CipherSuite;
import tls.Handshake;
import tls.TlsVersion;
import tlsutil.Util;
import viewstate.ViewRegistry;
import source.SourceUtil;
import closeutil.CloseUtils;
import lambdas.IndexedLambda;
import sequences.SequenceUtils;
import drawable.DrawableTint;
import edgeeffect.EdgeEffectApi31;
import edgeeffect.EdgeEffectBase;
import extras.ColorKey;
import extras.ColorMath;
import collections.Collection;
import collections.LoadState;
import runtime.Intrinsics;
import androidx.navigation.w_2;
import androidx.navigation.y_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import android.app.Application;
import android.content.ContextWrapper;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

// --- first-commit line 103
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        // The array must be non-null, but the range bounds are not checked here: an index outside
        // the array throws ArrayIndexOutOfBoundsException, and fromIndex at or above toIndex
        // clears nothing.
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Slots from fromIndex inclusive up to toIndex exclusive are set to null; for example,
        // clearRange(a, 1, 3) clears a[1] and a[2] and leaves a[0] and a[3] alone.
        for (int index = fromIndex; index < toIndex; index++) {
            array[index] = null;
        }
    }

// --- first-commit line 112
    public static void updateClickableState(CheckableImageButton view, View.OnLongClickListener longClickListener) {
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        boolean hasOnClickListeners = view.hasOnClickListeners();
        boolean hasLongClickListener = longClickListener != null;
        // The button takes focus if it has either kind of listener, so a button with only a
        // long-click listener can still be reached by keyboard and accessibility focus.
        boolean isFocusable = hasOnClickListeners || hasLongClickListener;
        view.setFocusable(isFocusable);
        // Plain click and pressed feedback follow the click listeners only, while
        // long-clickability follows the long-click listener only.
        view.setClickable(hasOnClickListeners);
        view.setPressable(hasOnClickListeners);
        view.setLongClickable(hasLongClickListener);
        // Android's importance value 1 is "yes" and 2 is "no", so a button without listeners is
        // hidden from accessibility services.
        view.setImportantForAccessibility(isFocusable ? 1 : 2);
    }

// --- first-commit line 127
    public static void setDrawableTint(Drawable drawable, int i) {
        DrawableTint.setTint(drawable, i);
    }

// --- first-commit line 131
    // Replaces each %s with the next argument; leftover arguments are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        String str;
        // The first pass replaces each argument in the varargs array with its string form, so a
        // caller's own array is changed too.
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
                // A toString that throws does not abort the message; the argument is rendered from
                // its class name and identity hash instead.
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    String objectName = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length())
                            .append(name).append('@').append(hexString).toString();
                    // The failure is logged as a warning with the exception attached before the
                    // substitute text is built.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    String exClassName = e.getClass().getName();
                    StringBuilder threwBuilder = new StringBuilder(objectName.length() + 8 + exClassName.length() + 1);
                    threwBuilder.append("<");
                    // For an object whose toString throws, the text has the form
                    // "<ClassName@1a2b3c threw java.lang.IllegalStateException>".
                    str = threwBuilder.append(objectName).append(" threw ").append(exClassName).append(">").toString();
                }
            }
            args[i] = str;
            i++;
        }
        // The buffer size is only a guess of 16 characters per argument; the StringBuilder grows
        // if the text is longer.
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
            // The search resumes just after the previous placeholder, so a "%s" produced by an
            // argument's text is never substituted again.
            int placeholderIndex = template.indexOf("%s", templateStart);
            // When the template has fewer placeholders than arguments, the loop stops here and the
            // leftovers are handled below.
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderIndex);
            builder.append(args[placeholderCount]);
            templateStart = placeholderIndex + 2;
            placeholderCount++;
        }
        // The rest of the template is copied as is; any unmatched "%s" stays literal, so
        // formatMessage("a=%s b=%s", 1) gives "a=1 b=%s".
        builder.append(template, templateStart, template.length());
        // Leftover arguments are joined in brackets: formatMessage("x=%s", 1, 2, 3) ends the loop
        // with placeholderCount 1, then appends " [2, 3]" to give "x=1 [2, 3]".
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

// --- first-commit line 203
    public static final boolean equalsRange(Object[] array, int offset, int count, List other) {
        // A count that differs from the list's size fails at once; a count of 0 against an empty
        // list gives true.
        if (count != other.size()) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Array element offset + i is compared with list element i, so the array window is
            // matched position by position against the whole list.
            if (!Intrinsics.areEqual(array[offset + i], other.get(i))) {
                return false;
            }
        }
        return true;
    }

// --- first-commit line 217
    public static final String collectionToString(Object[] array, int offset, int count, Collection collection) {
        // The capacity allows about three characters per element plus the two brackets; longer
        // elements just make the builder grow.
        StringBuilder builder = new StringBuilder((count * 3) + 2);
        builder.append("[");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            // An element that is the collection itself is written as "(this Collection)", which
            // keeps a self-containing collection from recursing without end.
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                // A null element is appended as "null", so the elements "a" and null give "[a,
                // null]".
                builder.append(element);
            }
        }
        builder.append("]");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

// --- first-commit line 239
    public static void applyIconTint(TextInputLayout item, CheckableImageButton view, ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            // Mutating first means the tint below applies to this button's drawable only, not to
            // other views sharing the same drawable state.
            drawable = drawable.mutate();
            if (iconTintList != null && iconTintList.isStateful()) {
                // With a stateful tint list, the layout's states come first and the icon's states
                // follow, and one colour is picked for the combined set.
                int[] viewState = item.getDrawableState();
                int[] iconState = view.getDrawableState();
                int stateCount = viewState.length;
                // The copy is sized for both arrays; with two layout states and one icon state,
                // the icon state lands at index 2.
                int[] combinedState = Arrays.copyOf(viewState, viewState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedState, stateCount, iconState.length);
                // The resolved colour is set as a single-colour list, falling back to the tint
                // list's default colour when no state matches.
                DrawableTint.setTintList(drawable, ColorStateList.valueOf(iconTintList.getColorForState(combinedState, iconTintList.getDefaultColor())));
            } else {
                // A null or non-stateful tint list is applied unchanged.
                DrawableTint.setTintList(drawable, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableTint.setTintMode(drawable, iconTintMode);
            }
        }
        // Mutating can return a different drawable object, which is then put back on the view; a
        // missing drawable leaves the view untouched.
        if (view.getDrawable() != drawable) {
            view.setImageDrawable(drawable);
        }
    }

// --- first-commit line 268
    public static void checkProvidesNotNull(Object product) {
        // A null product throws NullPointerException with the provider message; any non-null value
        // passes silently.
        if (product != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

// --- first-commit line 275
    public static ImageView.ScaleType toScaleType(int scaleType) {
        // The codes 0 to 3, 5 and 6 each map to one scale type; 4 and every other value fall
        // through to CENTER.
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

// --- first-commit line 298
    public static w_2 lastDestination(y_2 graph) {
        // The sequence is generated from the graph by the navigation step function and walked to
        // its final element.
        Iterator iterator = SequenceUtils.generateSequence(graph, androidx.navigation.b_2.p).iterator();
        if (!iterator.hasNext()) {
            // An empty sequence throws NoSuchElementException instead of returning null.
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return (w_2) last;
    }

// --- first-commit line 337
    public static final Object createFromApplication(Context context, Class viewModelClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application application;
        // An application context that is not itself an Application is unwrapped through its
        // ContextWrapper chain until one is found.
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context baseContext = applicationContext;
            do {
                if (!(baseContext instanceof ContextWrapper)) {
                    // Reaching a context that is not a wrapper before any Application throws
                    // IllegalStateException naming the starting context.
                    throw new IllegalStateException("Could not find an Application in the given context: " + applicationContext);
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            } while (!(baseContext instanceof Application));
            application = (Application) baseContext;
        }
        return SourceUtil.createInstance(viewModelClass, application);
    }

// --- first-commit line 359
    public static Handshake handshakeFromSession(SSLSession session) throws IOException {
        List list;
        List list2;
        // LoadState.EMPTY is the fallback for both certificate lists.
        List list3 = LoadState.EMPTY;
        String cipherSuiteString = session.getCipherSuite();
        // A session without a cipher suite name is treated as a broken state, not an I/O failure.
        if (cipherSuiteString == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        // Both null-cipher names are rejected with an IOException whose message includes the name.
        if (cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteString));
        }
        CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteString);
        String tlsVersionString = session.getProtocol();
        if (tlsVersionString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // A protocol of "NONE" is rejected with an IOException before the name is mapped to a TLS
        // version.
        if ("NONE".equals(tlsVersionString)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = CloseUtils.forJavaName(tlsVersionString);
        try {
            // An unverified peer gives the fallback list instead of failing the handshake;
            // certificates are copied into an immutable list.
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                list = Util.immutableList(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                list = list3;
            }
        } catch (SSLPeerUnverifiedException e) {
            list = list3;
        }
        // Local certificates need no catch, since the session returns null when none were sent.
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            list2 = Util.immutableList(Arrays.copyOf(localCertificates, localCertificates.length));
        } else {
            list2 = list3;
        }
        final List list4 = list;
        // The peer certificates are handed over through a supplier.
        return new Handshake(tlsVersion, cipherSuite, list2, new IndexedLambda(24, list4));
    }

// --- first-commit line 406
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        // The distance is read only on API 31 and above; older versions always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

// --- first-commit line 414
    public static final Object getOrDefault(ColorMath extras, ColorKey key, Serializable defaultValue) {
        // A missing key and a key stored with a null value both give the default.
        Intrinsics.checkNotNullParameter(extras, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = extras.get(key);
        return obj == null ? defaultValue : obj;
    }

// --- first-commit line 448
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // On API 31 and above, the platform computes the consumed distance.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // On older versions the pull is applied and the whole deltaDistance is reported as
        // consumed.
        EdgeEffectBase.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

// --- first-commit line 457
    public static void applyIconTintIfStateful(TextInputLayout item, CheckableImageButton view, ColorStateList iconTintList) {
        Drawable drawable = view.getDrawable();
        // Unlike applyIconTint, only a present drawable with a stateful tint list is changed; any
        // other case leaves the button as it is.
        if (view.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] viewState = item.getDrawableState();
            int[] iconState = view.getDrawableState();
            int stateCount = viewState.length;
            int[] combinedState = Arrays.copyOf(viewState, viewState.length + iconState.length);
            System.arraycopy(iconState, 0, combinedState, stateCount, iconState.length);
            int defaultColor = iconTintList.getColorForState(combinedState, iconTintList.getDefaultColor());
            Drawable mutatedDrawable = drawable.mutate();
            DrawableTint.setTintList(mutatedDrawable, ColorStateList.valueOf(defaultColor));
            view.setImageDrawable(mutatedDrawable);
        }
    }
