/*
 * Renders reservation detail updates into the fragment's views. A collector built with index 0
 * receives DetailUiState values and switches between the loading, error, empty and content panels.
 * On success it fills the header fields, rebuilds a five-step progress timeline and the
 * medicine-line list from views created in code, and sets the primary button. A collector with any
 * other index receives a nullable Long timestamp and drives the banner. Both paths share the
 * fragment's binding, which must be non-null while they run, and its hasExpiration flag, so the
 * primary button stays hidden once a timestamp is present, whichever update arrives first.
 */
package app.reservation.coroutines;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import app.cache.EmailConfirmeBinding;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.ScreenViews;
import app.util.DateFormatter;
import app.util.MapUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.data.api.dto.ReservationLigneDto;
import td.lanretec.jampharma.data.api.dto.ReservationPharmacieDto;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * Collecte, selon l'index, l'état du détail d'une réservation (0) ou
 * l'horodatage affiché dans le bandeau du fragment (autre).
 */
public final class ReservationDetailStateCollector implements FlowCollector {
    public final ReservationDetailFragment fragment;
    /**
     * Selects the branch in emit: 0 for detail state, any other value for the banner timestamp.
     */
    public final int index;

    public ReservationDetailStateCollector(ReservationDetailFragment reservationDetailFragment, int i) {
        this.index = i;
        this.fragment = reservationDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ReservationDetailFragment reservationDetailFragment = this.fragment;
        // Every branch reads binding through checkNotNull, so emissions must stop before
        // onDestroyView clears it.
        switch (i) {
            case 0:
                final DetailUiState detailUiState = (DetailUiState) obj;
                reservationDetailFragment.getClass();
                // Loading, error and empty all hide the content scroll view (GONE) and let the
                // state view show the matching message.
                if (detailUiState instanceof DetailLoading) {
                    ScreenViews screenViewsV = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV);
                    ((BoundedNestedScrollView) screenViewsV.contentPanel).setVisibility(8);
                    ScreenViews screenViewsV2 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV2);
                    ((StateView) screenViewsV2.resultsPanel).showLoading();
                } else if (detailUiState instanceof DetailError) {
                    ScreenViews screenViewsV3 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV3);
                    ((BoundedNestedScrollView) screenViewsV3.contentPanel).setVisibility(8);
                    ScreenViews screenViewsV4 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV4);
                    ((StateView) screenViewsV4.resultsPanel).showOffline(((DetailError) detailUiState).message);
                } else if (detailUiState instanceof DetailEmpty) {
                    ScreenViews screenViewsV5 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV5);
                    ((BoundedNestedScrollView) screenViewsV5.contentPanel).setVisibility(8);
                    ScreenViews screenViewsV6 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV6);
                    String string = reservationDetailFragment.getString(2131952487);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The mask 14 sets bits 1 to 3, so the parameters in those positions take
                    // their defaults and only the message is applied.
                    StateView.showEmpty$default((StateView) screenViewsV6.resultsPanel, string, null, 14);
                } else {
                    // Thrown only for a DetailUiState that is none of the four handled kinds.
                    if (!(detailUiState instanceof DetailSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ScreenViews screenViewsV7 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV7);
                    ((StateView) screenViewsV7.resultsPanel).hide();
                    ScreenViews screenViewsV8 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV8);
                    ((BoundedNestedScrollView) screenViewsV8.contentPanel).setVisibility(0);
                    // Success is the only state that shows the content panel, and it first hides
                    // the state view so the two never show together.
                    final ReservationDto data = (ReservationDto) ((DetailSuccess) detailUiState).data;
                    ScreenViews screenViewsV9 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV9);
                    // The reference is shown when present, otherwise the slug takes its place in
                    // the formatted subtitle.
                    String str = data.getReference();
                    if (str == null) {
                        str = data.getSlug();
                    }
                    ((TextView) screenViewsV9.subtitle).setText(reservationDetailFragment.getString(2131952414, str));
                    ScreenViews screenViewsV10 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV10);
                    DateFormatter.bindStatus((TextView) screenViewsV10.statusBadge, data.getStatut());
                    ScreenViews screenViewsV11 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV11);
                    // A missing pharmacy gives null text, which leaves the name view empty.
                    ReservationPharmacieDto reservationPharmacieDto = data.getPharmacie();
                    ((TextView) screenViewsV11.searchBar).setText(reservationPharmacieDto != null ? reservationPharmacieDto.getNom() : null);
                    ScreenViews screenViewsV12 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV12);
                    ReservationPharmacieDto reservationPharmacieDto2 = data.getPharmacie();
                    // The district view is hidden when the pharmacy or its district is null, empty
                    // or whitespace only, even though its text was set just above.
                    String quartier = null;
                    ((TextView) screenViewsV12.emptyState).setText(reservationPharmacieDto2 != null ? reservationPharmacieDto2.getQuartier() : null);
                    ScreenViews screenViewsV13 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV13);
                    ReservationPharmacieDto reservationPharmacieDto3 = data.getPharmacie();
                    if (reservationPharmacieDto3 != null) {
                        quartier = reservationPharmacieDto3.getQuartier();
                    }
                    ((TextView) screenViewsV13.emptyState).setVisibility((quartier == null || StringsKt.isBlank(quartier)) ? 8 : 0);
                    // Only these three statuses count as active; for example "recuperee" or an
                    // unknown status is inactive.
                    List activeStatuses = CollectionsKt.listOf("en_attente", "validee", "prete");
                    boolean isActive = activeStatuses.contains(data.getStatut());
                    ScreenViews screenViewsV14 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV14);
                    String str2;
                    // The pickup code block is shown only for an active status with a non-blank
                    // code, so a code of "   " on a "prete" reservation stays hidden.
                    screenViewsV14.header.setVisibility((isActive && (str2 = data.getCode()) != null && !StringsKt.isBlank(str2)) ? 0 : 8);
                    ScreenViews screenViewsV15 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV15);
                    // The code text falls back to a dash when the code is null, although the block
                    // holding it is hidden in that case.
                    String str3 = data.getCode();
                    ((TextView) screenViewsV15.codeText).setText(str3 == null ? "—" : str3);
                    // The expiry time is formatted only for "en_attente"; any other status gives
                    // "", which hides the expiry view and skips setting its text.
                    final String strFormatTimeOfDay = Intrinsics.areEqual(data.getStatut(), "en_attente") ? MapUtils.formatTimeOfDay(data.getExpireAt()) : "";
                    ScreenViews screenViewsV16 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV16);
                    ((TextView) screenViewsV16.loadingPanel).setVisibility(!StringsKt.isBlank(strFormatTimeOfDay) ? 0 : 8);
                    if (!StringsKt.isBlank(strFormatTimeOfDay)) {
                        ScreenViews screenViewsV17 = reservationDetailFragment.binding;
                        Intrinsics.checkNotNull(screenViewsV17);
                        ((TextView) screenViewsV17.loadingPanel).setText(reservationDetailFragment.getString(2131952405, strFormatTimeOfDay));
                    }
                    // Old timeline rows are removed first, so repeated success emissions rebuild
                    // the timeline instead of adding a second copy.
                    ScreenViews screenViewsV18 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV18);
                    ((LinearLayout) screenViewsV18.errorPanel).removeAllViews();
                    // Five (title, subtitle) pairs: the first subtitle is the formatted creation
                    // date, and the last is empty so that row gets no subtitle view.
                    List steps = CollectionsKt.listOf(new Pair(reservationDetailFragment.getString(2131952419), DateFormatter.formatDate(data.getCreatedAt())), new Pair(reservationDetailFragment.getString(2131952417), reservationDetailFragment.getString(2131952418)), new Pair(reservationDetailFragment.getString(2131952424), reservationDetailFragment.getString(2131952425)), new Pair(reservationDetailFragment.getString(2131952421), reservationDetailFragment.getString(2131952422)), new Pair(reservationDetailFragment.getString(2131952423), ""));
                    String str4 = data.getStatut();
                    // Étape courante (1 à 5) selon le statut de la réservation
                    int currentStep;
                    // Maps the status to the 1-based current step; for example "validee" gives 3,
                    // so steps 1 and 2 are done, step 3 is current and steps 4 and 5 are pending.
                    switch (str4) {
                        case "prete":
                            currentStep = 4;
                            break;
                        case "validee":
                            currentStep = 3;
                            break;
                        case "recuperee":
                            currentStep = 5;
                            break;
                        case "en_attente":
                            currentStep = 2;
                            break;
                        default:
                            currentStep = 1;
                            break;
                    }
                    int lastIndex = CollectionsKt.getLastIndex(steps);
                    Iterator it = steps.iterator();
                    // i3 is the 0-based position and i5 the 1-based step number compared against
                    // currentStep.
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i5 = i3 + 1;
                        // Guards against the index wrapping past Integer.MAX_VALUE, which a
                        // five-item list cannot reach.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        String str5 = (String) pair.component1();
                        String str6 = (String) pair.component2();
                        ScreenViews screenViewsV19 = reservationDetailFragment.binding;
                        Intrinsics.checkNotNull(screenViewsV19);
                        // With currentStep 4, steps 1 to 3 are done, step 4 is current and step 5
                        // is neither.
                        boolean isDone = i5 < currentStep;
                        boolean isCurrent = i5 == currentStep;
                        boolean isLast = i3 == lastIndex;
                        Context contextRequireContext = reservationDetailFragment.requireContext();
                        int i6 = 2131099786;
                        final LinearLayout linearLayout = new LinearLayout(contextRequireContext);
                        linearLayout.setOrientation(0);
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        FrameLayout frameLayout = new FrameLayout(contextRequireContext);
                        // Left column 24 dp wide and as tall as the row, holding the connector
                        // line and the circular marker.
                        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(reservationDetailFragment.dpToPx(24), -1));
                        // The last step gets no connector line below its marker.
                        if (!isLast) {
                            View view = new View(contextRequireContext);
                            // A 2 dp wide, full-height line centred horizontally, pushed down 24
                            // dp so it starts under the 24 dp marker; its colour distinguishes
                            // done steps from the rest.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(reservationDetailFragment.dpToPx(2), -1, 1);
                            layoutParams.topMargin = reservationDetailFragment.dpToPx(24);
                            view.setLayoutParams(layoutParams);
                            view.setBackgroundColor(reservationDetailFragment.resolveColor(isDone ? 2131099767 : 2131099784));
                            frameLayout.addView(view);
                        }
                        // The marker tint and text colour take one of three values, for done,
                        // current and pending steps.
                        int i8 = isDone ? 2131099767 : isCurrent ? 2131099761 : 2131099784;
                        final int i9 = isDone ? 2131099788 : isCurrent ? 2131099763 : i6;
                        final TextView textView = new TextView(contextRequireContext);
                        textView.setLayoutParams(new FrameLayout.LayoutParams(reservationDetailFragment.dpToPx(24), reservationDetailFragment.dpToPx(24)));
                        textView.setBackground(ContextCompat.getDrawable(contextRequireContext, 2131230854));
                        textView.setBackgroundTintList(ColorStateList.valueOf(reservationDetailFragment.resolveColor(i8)));
                        textView.setGravity(17);
                        // Done and current steps both show a check mark, and pending steps show
                        // their number, so with currentStep 2 the markers read ✓, ✓, 3, 4, 5.
                        textView.setText((isDone || isCurrent) ? "✓" : String.valueOf(i5));
                        textView.setTextSize(11.0f);
                        textView.setTextColor(reservationDetailFragment.resolveColor(i9));
                        frameLayout.addView(textView);
                        final LinearLayout linearLayout2 = new LinearLayout(contextRequireContext);
                        linearLayout2.setOrientation(1);
                        // Zero width with weight 1 makes the text column fill the space left after
                        // the 24 dp marker column.
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        layoutParams2.setMarginStart(reservationDetailFragment.dpToPx(12));
                        // The 16 dp bottom gap separates rows and is left off the last one.
                        if (!isLast) {
                            layoutParams2.bottomMargin = reservationDetailFragment.dpToPx(16);
                        }
                        linearLayout2.setLayoutParams(layoutParams2);
                        final TextView textView2 = new TextView(contextRequireContext);
                        textView2.setText(str5);
                        // Titles of pending steps use a different colour from done and current
                        // ones, and every title is bold.
                        int iResolveColor = reservationDetailFragment.resolveColor((!isDone && !isCurrent) ? 2131099787 : 2131099785);
                        textView2.setTextColor(iResolveColor);
                        textView2.setTextSize(14.0f);
                        textView2.setTypeface(textView2.getTypeface(), 1);
                        linearLayout2.addView(textView2);
                        // A subtitle view is added only when the subtitle is not blank, which
                        // always drops it for the last step.
                        if (!StringsKt.isBlank(str6)) {
                            final TextView textView3 = new TextView(contextRequireContext);
                            textView3.setText(str6);
                            textView3.setTextColor(reservationDetailFragment.resolveColor(2131099786));
                            textView3.setTextSize(12.0f);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams3.topMargin = reservationDetailFragment.dpToPx(2);
                            textView3.setLayoutParams(layoutParams3);
                            linearLayout2.addView(textView3);
                        }
                        linearLayout.addView(frameLayout);
                        linearLayout.addView(linearLayout2);
                        ((LinearLayout) screenViewsV19.errorPanel).addView(linearLayout);
                        i3 = i5;
                    }
                    // The context is taken once and reused for every line row, so the fragment
                    // must still be attached here.
                    final Context contextRequireContext2 = reservationDetailFragment.requireContext();
                    ScreenViews screenViewsV20 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV20);
                    ((LinearLayout) screenViewsV20.footer).removeAllViews();
                    // The medicine-line container is cleared just above, so an empty list leaves
                    // it with no rows.
                    Iterator it2 = data.getLignes().iterator();
                    int i10 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i12 = i10 + 1;
                        if (i10 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final ReservationLigneDto reservationLigneDto = (ReservationLigneDto) next2;
                        final LinearLayout linearLayout3 = new LinearLayout(contextRequireContext2);
                        linearLayout3.setOrientation(0);
                        linearLayout3.setGravity(16);
                        // 16 dp horizontal and 12 dp vertical padding, with children centred
                        // vertically.
                        linearLayout3.setPadding(reservationDetailFragment.dpToPx(16), reservationDetailFragment.dpToPx(12), reservationDetailFragment.dpToPx(16), reservationDetailFragment.dpToPx(12));
                        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        final TextView textView4 = new TextView(contextRequireContext2);
                        textView4.setLayoutParams(new LinearLayout.LayoutParams(reservationDetailFragment.dpToPx(36), reservationDetailFragment.dpToPx(36)));
                        textView4.setBackground(ContextCompat.getDrawable(contextRequireContext2, 2131230842));
                        textView4.setGravity(17);
                        textView4.setText(reservationDetailFragment.getString(2131951710));
                        textView4.setTextSize(16.0f);
                        linearLayout3.addView(textView4);
                        final TextView textView5 = new TextView(contextRequireContext2);
                        String str7 = reservationLigneDto.getMedicament();
                        // Each medicine name takes one line, ending with an ellipsis when too
                        // long, and a null name shows a dash.
                        textView5.setText(str7 == null ? "—" : str7);
                        textView5.setTextColor(reservationDetailFragment.resolveColor(2131099785));
                        textView5.setTextSize(14.0f);
                        textView5.setMaxLines(1);
                        textView5.setEllipsize(TextUtils.TruncateAt.END);
                        textView5.setTypeface(textView5.getTypeface(), 1);
                        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        layoutParams4.setMarginStart(reservationDetailFragment.dpToPx(12));
                        textView5.setLayoutParams(layoutParams4);
                        linearLayout3.addView(textView5);
                        final TextView textView6 = new TextView(contextRequireContext2);
                        Integer num = reservationLigneDto.getQuantite();
                        // A null quantity is formatted as 0.
                        textView6.setText(reservationDetailFragment.getString(2131952408, Integer.valueOf(num != null ? num.intValue() : 0)));
                        textView6.setTextColor(reservationDetailFragment.resolveColor(2131099786));
                        textView6.setTextSize(14.0f);
                        linearLayout3.addView(textView6);
                        ScreenViews screenViewsV21 = reservationDetailFragment.binding;
                        Intrinsics.checkNotNull(screenViewsV21);
                        ((LinearLayout) screenViewsV21.footer).addView(linearLayout3);
                        // Divider rows go only between lines: for three lines, dividers follow the
                        // first and second rows but not the third.
                        if (i10 < CollectionsKt.getLastIndex(data.getLignes())) {
                            ScreenViews screenViewsV22 = reservationDetailFragment.binding;
                            Intrinsics.checkNotNull(screenViewsV22);
                            final View view2 = new View(contextRequireContext2);
                            view2.setLayoutParams(new LinearLayout.LayoutParams(-1, reservationDetailFragment.dpToPx(1)));
                            view2.setBackgroundColor(reservationDetailFragment.resolveColor(2131099784));
                            ((LinearLayout) screenViewsV22.footer).addView(view2);
                        }
                        i10 = i12;
                    }
                    ScreenViews screenViewsV23 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV23);
                    int i13 = 8;
                    // The primary button is shown only for an active reservation with no
                    // expiration timestamp; otherwise it stays GONE (8).
                    if (isActive && !reservationDetailFragment.hasExpiration) {
                        i13 = 0;
                    }
                    screenViewsV23.primaryButton.setVisibility(i13);
                }
                return unit;
            default:
                // Any other index receives a nullable timestamp; its presence alone decides
                // hasExpiration.
                Long l = (Long) obj;
                reservationDetailFragment.hasExpiration = l != null;
                ScreenViews screenViewsV24 = reservationDetailFragment.binding;
                Intrinsics.checkNotNull(screenViewsV24);
                ((LinearLayout) ((EmailConfirmeBinding) screenViewsV24.toolbar).container).setVisibility(reservationDetailFragment.hasExpiration ? 0 : 8);
                // The banner text is set only for a non-null timestamp, formatted as a relative
                // time.
                if (l != null) {
                    ScreenViews screenViewsV25 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV25);
                    ((TextView) ((EmailConfirmeBinding) screenViewsV25.toolbar).text).setText(reservationDetailFragment.getString(2131952047, MapUtils.formatTimeAgo(l.longValue())));
                }
                // A timestamp hides the primary button at once, and a later null only hides the
                // banner, leaving the button as it is until the next success state.
                if (reservationDetailFragment.hasExpiration) {
                    ScreenViews screenViewsV26 = reservationDetailFragment.binding;
                    Intrinsics.checkNotNull(screenViewsV26);
                    screenViewsV26.primaryButton.setVisibility(8);
                }
                return unit;
        }
    }
}
