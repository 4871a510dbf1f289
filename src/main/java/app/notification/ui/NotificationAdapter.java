/*
 * Shows NotificationDto items in a RecyclerView through ListAdapter, with ItemDiffCallback(5)
 * deciding item changes. onCreateViewHolder inflates item_notification and gathers its six
 * required child views into a CardViews, throwing as soon as one is missing. onBindViewHolder then
 * styles the card by notification type, fills the texts, shows or hides the unread dot and
 * attaches a click listener.
 */
package app.notification.ui;

import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.sequences.MappingFunction;
import app.ui.views.CardViews;
import androidx.viewbinding.ViewBindings;
import app.util.DateFormatter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import kotlin.Triple;

import kotlin.text.StringsKt;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.NotificationDto;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class NotificationAdapter extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK;
    public final MappingFunction clickCallback;

    static {
        // A single static callback is shared by every adapter instance.
        DIFF_CALLBACK = new ItemDiffCallback(5);
    }

    public NotificationAdapter(MappingFunction clickCallback) {
        super(DIFF_CALLBACK);
        this.clickCallback = clickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        final NotificationDto notification = (NotificationDto) this.getItem(i);
        final CardViews viewBinding = holder.binding;
        final Context context = ((MaterialCardView) viewBinding.cardView).getContext();

        // Ícone, cor de fundo e cor do ícone conforme o tipo da notificação
        final String type = notification.getType();
        Triple style;
        switch (type != null ? type : "") {
            case "reservation":
                style = new Triple(R.drawable.ic_booked, R.color.booked, R.color.on_surface);
                break;
            case "rupture":
                style = new Triple(R.drawable.ic_break, R.color.out_stock, R.color.on_surface);
                break;
            case "stock_faible":
                style = new Triple(R.drawable.ic_low_stock, R.color.low_stock, R.color.on_warning);
                break;
            default:
                style = new Triple(R.drawable.ic_patient, R.color.patient, R.color.on_surface);
                break;
        }

        // The Triple holds the icon, background colour and icon tint resource ids in boxed form,
        // so each is unboxed through Number. The background colour tints valueView and the tint
        // colour tints the icon in actionView.
        final int iconRes = ((Number) style.getFirst()).intValue();
        final int backgroundRes = ((Number) style.getSecond()).intValue();
        final int tintRes = ((Number) style.getThird()).intValue();
        ((FrameLayout) viewBinding.valueView).setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, backgroundRes)));
        final ImageView actionView = (ImageView) viewBinding.actionView;
        actionView.setImageResource(iconRes);
        actionView.setImageTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context, tintRes)));

        String title = notification.getTitle();
        // A missing title falls back to the notification_new string; the body has no fallback.
        if (title == null) {
            title = context.getString(R.string.notification_new);
        }
        ((TextView) viewBinding.badgeView).setText(title);

        final TextView labelView = (TextView) viewBinding.labelView;
        labelView.setText(notification.getBody());
        // 8 is View.GONE and 0 is View.VISIBLE, so a null, empty or whitespace-only body hides
        // labelView and it takes no space. Below, hintView is hidden once readAt is set, so only
        // unread notifications show the dot. The click listener is replaced on every bind because
        // recycled holders move on to other notifications.
        labelView.setVisibility(
                notification.getBody() == null || StringsKt.isBlank(notification.getBody()) ? 8 : 0);

        ((TextView) viewBinding.detailView).setText(DateFormatter.format(notification.getCreatedAt()));
        ((View) viewBinding.hintView).setVisibility(notification.getReadAt() != null ? 8 : 0);

        ((MaterialCardView) viewBinding.cardView).setOnClickListener(new MultiActionClickListener(this, 9, notification));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the view itself. The root is later
        // cast to MaterialCardView, so the layout's root must be one.
        final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        
        final int labelView = R.id.label_view;
        // Children are looked up in a fixed order (label, action, value, detail, badge, hint), and
        // the first one missing ends the method with a NullPointerException naming it through
        // getResourceName.
        TextView labelViewText = (TextView) ViewBindings.findChildViewById(inflatedView, labelView);
        if (labelViewText != null) {
            final int actionView = R.id.action_view;
            ImageView actionViewImg = (ImageView) ViewBindings.findChildViewById(inflatedView, actionView);
            if (actionViewImg != null) {
                final int valueView = R.id.value_view;
                FrameLayout valueViewFrame = (FrameLayout) ViewBindings.findChildViewById(inflatedView, valueView);
                if (valueViewFrame != null) {
                    final int detailView = R.id.detail_view;
                    TextView detailViewText = (TextView) ViewBindings.findChildViewById(inflatedView, detailView);
                    if (detailViewText != null) {
                        final int badgeView = R.id.badge_view;
                        TextView badgeViewText = (TextView) ViewBindings.findChildViewById(inflatedView, badgeView);
                        if (badgeViewText != null) {
                            final int hintView = R.id.hint_view;
                            View hintViewDot = ViewBindings.findChildViewById(inflatedView, hintView);
                            if (hintViewDot != null) {
                                // The binding is filled and wrapped in a NotificationViewHolder
                                // only when all six views are found.
                                final MaterialCardView cardView = (MaterialCardView) inflatedView;
                                final CardViews binding = new CardViews();
                                binding.cardView = cardView;
                                binding.labelView = labelViewText;
                                binding.actionView = actionViewImg;
                                binding.valueView = valueViewFrame;
                                binding.detailView = detailViewText;
                                binding.badgeView = badgeViewText;
                                binding.hintView = hintViewDot;
                                return new NotificationViewHolder(binding);
                            } else {
                                final String missingId = inflatedView.getResources().getResourceName(hintView);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        } else {
                            final String missingId = inflatedView.getResources().getResourceName(badgeView);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        final String missingId = inflatedView.getResources().getResourceName(detailView);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                } else {
                    final String missingId = inflatedView.getResources().getResourceName(valueView);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                final String missingId = inflatedView.getResources().getResourceName(actionView);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            final String missingId = inflatedView.getResources().getResourceName(labelView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
