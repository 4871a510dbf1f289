/*
 * Formats numbers, amounts and times as French display text. It also declares an activity result
 * contract shape in which subclasses build the launch Intent and parse the returned one. Number
 * helpers group digits by French locale rules. Time helpers turn ISO-8601 offset timestamps or
 * epoch milliseconds into a clock time or a relative French phrase such as minutes, hours or days
 * ago. Blank, null or unparseable timestamp strings yield an empty string rather than an
 * exception.
 */
package app.util;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import java.text.NumberFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

public abstract class MapUtils {
    
    public static final int flagA = 0;
    public static final int flagB = 0;
    public static final int flagC = 0;
    public static final int flagD = 0;
    public static final int flagE = 0;
    public static final int flagF = 0;
    public static final int flagG = 0;
    public static final int flagH = 0;

    public static final String formatCurrency(int amount) {
        // Digits are grouped by the French locale's spacing character, and the FCFA suffix is then
        // appended after a plain space, so 1500000 prints as three groups of digits followed by
        // FCFA.
        return NumberFormat.getNumberInstance(Locale.FRANCE).format(Integer.valueOf(amount)) + " FCFA";
    }

    public static final String formatTimeOfDay(String isoString) {
        if (isoString != null && !StringsKt.isBlank(isoString)) {
            try {
                // The input must carry an offset, and the time is kept in that offset rather than
                // converted, so a value ending 14:05:00+01:00 prints 14:05.
                String formatted = OffsetDateTime.parse(isoString).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
                Intrinsics.checkNotNull(formatted);
                return formatted;
            } catch (DateTimeParseException e) {
            }
        }
        // Null, blank and unparseable input all end here.
        return "";
    }

    public static final String formatNumber(int number) {
        String formatted = NumberFormat.getNumberInstance(Locale.FRANCE).format(Integer.valueOf(number));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static Lazy createStrategy(LazyThreadSafetyMode mode, Function0 function0) {
        // The real kotlin lazy picks the implementation for the mode: SYNCHRONIZED, PUBLICATION
        // or NONE.
        return LazyKt.lazy(mode, function0);
    }

    public static final String formatIsoTimeAgo(String isoString) {
        if (isoString != null && !StringsKt.isBlank(isoString)) {
            try {
                // The elapsed time is truncated to whole minutes. A timestamp in the future gives
                // a negative count and so falls into the just-now case.
                long minutes = Duration.between(OffsetDateTime.parse(isoString).toInstant(), OffsetDateTime.now().toInstant())
                        .toMinutes();
                if (minutes < 1) {
                    return "\u00e0 l'instant";
                }
                if (minutes < 60) {
                    return "il y a " + minutes + " min";
                }
                // 1440 minutes make one day. Integer division drops the remainder, so 150 minutes
                // gives 2 h.
                if (minutes < 1440) {
                    return "il y a " + (minutes / 60) + " h";
                }
                return "il y a " + (minutes / 1440) + " j";
            } catch (DateTimeParseException e) {
            }
        }
        return "";
    }

    public static final String formatTimeAgo(long timestamp) {
        // The timestamp is in epoch milliseconds, and dividing by 60000 truncates to whole
        // minutes, so 90 seconds ago gives 1 min.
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
     * Returns null unless a subclass overrides it, so callers must handle a null result.
     */
    public ActivityResultContract.SynchronousResult createOptions(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
