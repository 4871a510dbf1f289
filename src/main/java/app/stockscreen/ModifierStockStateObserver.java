/*
 * Renders the stock-edit fragment from two flows, chosen by kind. Kind 0 applies a
 * ModifierStockState to the switch, progress bar and searchBar button, shows any error in a
 * Snackbar and writes a new state back, and leaves the screen after a save; any other kind
 * rebuilds the movement history from a List of MouvementDto. Views are reached through the
 * fragment's binding, checked non-null before each use, so an emission after the view is destroyed
 * throws. Each emit returns Unit.INSTANCE without suspending.
 */
package app.stockscreen;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentKt;
import com.google.android.material.snackbar.Snackbar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import app.ui.views.ScreenViews;

import td.lanretec.jampharma.data.api.dto.MouvementDto;

public final class ModifierStockStateObserver implements FlowCollector {
    public final int kind;
    public final ModifierStockFragment fragment;

    public ModifierStockStateObserver(ModifierStockFragment modifierStockFragment, int i) {
        this.kind = i;
        this.fragment = modifierStockFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CharSequence text;
        switch (this.kind) {
            case 0: {
                ModifierStockState modifierStockState = (ModifierStockState) obj;
                ModifierStockFragment fragment = this.fragment;
                ScreenViews binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((MaterialSwitch) binding.errorPanel).setEnabled(modifierStockState.exclusifAutorise);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                boolean saving = modifierStockState.saving;
                ((ProgressBar) binding.toolbar).setVisibility(saving ? 0 : 8);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((MaterialButton) binding.searchBar).setEnabled(!saving);
                String str = modifierStockState.error;
                // The Snackbar is shown before the state is replaced, and the copy with mask 11 is
                // written back so the next emission carries that update.
                if (str != null) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Snackbar.make((FrameLayout) binding.root, str, Snackbar.LENGTH_SHORT).show();
                    MutableStateFlow state = fragment.getViewModel().state;
                    state.setValue(ModifierStockState.copy((ModifierStockState) state.getValue(), false, false, null, false, 11));
                }
                if (modifierStockState.saved) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), 2131952313, 0).show();
                    // A boolean resource decides between posting an empty "modif_stock_result"
                    // fragment result and finishing the host activity.
                    if (fragment.getResources().getBoolean(2131034115)) {
                        FragmentKt.setFragmentResult(fragment, "modif_stock_result", new Bundle(0));
                    } else {
                        fragment.requireActivity().finish();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List movements = (List) obj;
                ModifierStockFragment fragment = this.fragment;
                Context context = fragment.requireContext();
                ScreenViews binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) binding.header).removeAllViews();
                if (movements.isEmpty()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView textView = new TextView(context);
                    textView.setText(fragment.getString(2131952329));
                    // 17 is Gravity.CENTER; the text gets 16 dp padding on every side.
                    textView.setGravity(17);
                    textView.setPadding(fragment.dpToPx(16), fragment.dpToPx(16), fragment.dpToPx(16), fragment.dpToPx(16));
                    textView.setTextColor(ContextCompat.getColor(context, 2131099786));
                    textView.setTextSize(13.0f);
                    ((LinearLayout) binding.header).addView(textView);
                } else {
                    int index = 0;
                    for (Object obj2 : movements) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which throwIndexOverflow
                        // reports.
                        if (index >= 0) {
                            MouvementDto mouvementDto = (MouvementDto) obj2;
                            LinearLayout linearLayout = new LinearLayout(context);
                            // Horizontal row (0), vertically centred (16), full width (-1 is
                            // MATCH_PARENT) and wrapped height (-2 is WRAP_CONTENT).
                            linearLayout.setOrientation(0);
                            linearLayout.setGravity(16);
                            linearLayout.setPadding(fragment.dpToPx(16), fragment.dpToPx(12), fragment.dpToPx(16), fragment.dpToPx(12));
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            LinearLayout linearLayout2 = new LinearLayout(context);
                            linearLayout2.setOrientation(1);
                            // Width 0 with weight 1 lets the label column take all space left,
                            // pushing the delta text to the right edge.
                            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                            TextView textView2 = new TextView(context);
                            String str2 = mouvementDto.getLabel();
                            // A null label shows an em dash.
                            textView2.setText(str2 == null ? "—" : str2);
                            textView2.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099785));
                            textView2.setTextSize(14.0f);
                            // Style 1 is bold; one line with an end ellipsis keeps long labels
                            // from wrapping.
                            textView2.setTypeface(textView2.getTypeface(), 1);
                            textView2.setMaxLines(1);
                            textView2.setEllipsize(TextUtils.TruncateAt.END);
                            linearLayout2.addView(textView2);
                            TextView textView3 = new TextView(context);
                            String createdAt = mouvementDto.getCreatedAt();
                            String str3 = "";
                            // A null, blank or unparseable timestamp shows empty text; a valid
                            // offset timestamp is shifted to the device zone and formatted with
                            // French month names.
                            if (createdAt != null && !StringsKt.isBlank(createdAt)) {
                                try {
                                    text = OffsetDateTime.parse(createdAt).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("d MMM \u00b7 HH'h'mm", Locale.FRENCH));
                                } catch (Exception e) {
                                    text = "";
                                }
                            } else {
                                text = "";
                            }
                            textView3.setText(text);
                            textView3.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099786));
                            textView3.setTextSize(12.0f);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams.topMargin = fragment.dpToPx(2);
                            textView3.setLayoutParams(layoutParams);
                            linearLayout2.addView(textView3);
                            linearLayout.addView(linearLayout2);
                            TextView textView4 = new TextView(context);
                            // Only a positive delta gets "+"; a negative one carries its own minus
                            // and zero shows as "0", so 3 gives "+3" and -2 gives "-2".
                            if (mouvementDto.getDelta() > 0) {
                                str3 = "+";
                            }
                            textView4.setText(str3 + mouvementDto.getDelta());
                            // Positive deltas get one colour; zero and negative deltas share the
                            // other.
                            int color = mouvementDto.getDelta() > 0 ? 2131099767 : 2131099775;
                            textView4.setTextColor(ContextCompat.getColor(fragment.requireContext(), color));
                            textView4.setTextSize(15.0f);
                            textView4.setTypeface(textView4.getTypeface(), 1);
                            linearLayout.addView(textView4);
                            binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((LinearLayout) binding.header).addView(linearLayout);
                            // Divider between rows, not after the last one
                            if (index < CollectionsKt.getLastIndex(movements)) {
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                View view = new View(context);
                                view.setLayoutParams(new LinearLayout.LayoutParams(-1, fragment.dpToPx(1)));
                                view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), 2131099784));
                                ((LinearLayout) binding.header).addView(view);
                            }
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
