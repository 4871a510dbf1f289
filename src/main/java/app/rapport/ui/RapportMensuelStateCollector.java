/*
 * Applies values collected for the monthly report screen, with the action code choosing how each
 * value is read. Action 0 takes a DetailUiState: loading, error and empty states hide the content
 * and drive stateView. A success fills the month, totals, deltas, a per-day bar chart and a ranked
 * top-products list from the RapportDto, and it stores the raw month in activity.title for
 * RapportMensuelClickListener. Any other action treats the value as the subtitle text. Every view
 * access rereads activity.binding, and a null binding ends the call with an exception.
 */
package app.rapport.ui;

import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.RapportMensuelBinding;
import app.util.MapUtils;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import td.lanretec.jampharma.data.api.dto.RapportDto;
import td.lanretec.jampharma.data.api.dto.RapportJourDto;
import td.lanretec.jampharma.data.api.dto.TopProduitDto;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

public final class RapportMensuelStateCollector implements I3.f_2 {
   /**
    * 0 selects the DetailUiState handling; any other value selects the subtitle handling.
    */
   public final int action;
   public final RapportMensuelActivity activity;

   public RapportMensuelStateCollector(RapportMensuelActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   /**
    * Returns j3.m_2.a on every path that does not throw; the continuation is not used.
    */
   @Override
   public final Object b(Object value, n3.c_2 continuation) {
      j3.m_2 unit = j3.m_2.a;
      RapportMensuelActivity activity = this.activity;
      RapportMensuelBinding binding;
      switch(this.action) {
      case 0:
         DetailUiState state = (DetailUiState)value;
         if (state instanceof DetailLoading) {
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // 8 is View.GONE. Content stays hidden while loading, so figures from an earlier
            // success are not shown alongside stateView.
            binding.content.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            binding.stateView.showLoading();
         } else if (state instanceof DetailError) {
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            binding.content.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            String err = ((DetailError)state).message;
            binding.stateView.showMessage(err);
         } else if (state instanceof DetailEmpty) {
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            binding.content.setVisibility(8);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            String emptyText = activity.getString(2131952487);
            binding.stateView.showMessage(emptyText);
         } else {
            // Only the four handled kinds are accepted; any other subtype throws E0.c_2 before any
            // view is touched.
            if (!(state instanceof DetailSuccess)) {
               throw new E0.c_2();
            }

            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            binding.stateView.hide();
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // 0 is View.VISIBLE; stateView is hidden first, so only the content shows once data
            // arrives.
            binding.content.setVisibility(0);
            // A success whose data is not a RapportDto fails here with ClassCastException.
            RapportDto s = (RapportDto)((DetailSuccess)state).data;
            // The raw month string is saved before formatting, so RapportMensuelClickListener's
            // default branch receives it unformatted.
            activity.title = s.getMonth();
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // Month is "year-month"; show a readable label when it splits cleanly
            String month = s.getMonth();
            // Only a result of exactly two parts is formatted, with both parts parsed by
            // Integer.parseInt; any other count leaves the raw month text. A non-numeric part
            // makes parseInt throw NumberFormatException, which ends this call after title was
            // already updated.
            List parts = E3.f_2.Z(month, new String[]{"-"});
            if (parts.size() == 2) {
               month = activity.formatMonthLabel(Integer.parseInt((String)parts.get(0)), Integer.parseInt((String)parts.get(1)));
            }

            binding.textMonth.setText(month);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // ca and panierMoyen go through MapUtils.formatNumber, while nb and rupturesEvitees
            // are shown with String.valueOf.
            String caText = MapUtils.formatNumber(s.getCa());
            binding.textCa.setText(caText);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            String nbText = String.valueOf(s.getNb());
            binding.textNb.setText(nbText);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            String panierText = MapUtils.formatNumber(s.getPanierMoyen());
            binding.textPanierMoyen.setText(panierText);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            String rupturesText = String.valueOf(s.getRupturesEvitees());
            binding.textRupturesEvitees.setText(rupturesText);
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // The three percentage deltas share showPercentChange; the ruptures delta below is an
            // integer and is formatted here instead.
            activity.showPercentChange(binding.textDeltaCa, s.getDeltaCaPct());
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            activity.showPercentChange(binding.textDeltaNb, s.getDeltaNbPct());
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            activity.showPercentChange(binding.textDeltaPanier, s.getDeltaPanierPct());
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            TextView deltaView = binding.textDeltaRuptures;
            Object[] formatArgs = new Object[1];
            int deltaRuptures = s.getDeltaRuptures();
            deltaView.setVisibility(0);
            formatArgs[0] = deltaRuptures;
            // %+d always prints a sign: 3 gives "+3", -2 gives "-2" and 0 gives "+0".
            deltaView.setText(String.format("%+d", Arrays.copyOf(formatArgs, 1)));
            boolean positive;
            // Zero counts as positive, so it takes the same background and text colour as a rise.
            if (deltaRuptures >= 0) {
               positive = true;
            } else {
               positive = false;
            }

            deltaView.setBackgroundResource(positive ? 2131230876 : 2131230872);
            deltaView.setTextColor(I.b_2.a(activity, positive ? 2131099755 : 2131099765));
            List<RapportJourDto> ventesParJour = s.getVentesParJour();
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // Clearing first keeps repeated success emissions from stacking old bars next to new
            // ones.
            binding.chartVentes.removeAllViews();
            // An empty list skips the chart entirely, leaving it blank after the clear.
            if (!ventesParJour.isEmpty()) {
               int maxCa;
               Iterator<RapportJourDto> jourIterator;
               // Finds the largest daily ca by starting from the first element and keeping any
               // larger value; for ca values 120, 450 and 300 it yields 450.
               findMax: {
                  jourIterator = ventesParJour.iterator();
                  if (jourIterator.hasNext()) {
                     int currentMax = jourIterator.next().getCa();

                     while(true) {
                        if (!jourIterator.hasNext()) {
                           maxCa = currentMax;
                           break findMax;
                        }

                        int nextCa = jourIterator.next().getCa();
                        if (currentMax < nextCa) {
                           currentMax = nextCa;
                        }
                     }
                  }

                  throw new NoSuchElementException();
               }

               // Clamping to at least 1 avoids dividing by zero when every day has ca 0 or less.
               // With all zeros, max is 1 and no bar equals it, so none gets the best-day colour.
               int max = Math.max(maxCa, 1);
               // Full bar height is 88 dp in pixels; each bar gets its share of the best day times
               // this height.
               int chartHeight = activity.dpToPx(88);
               jourIterator = ventesParJour.iterator();

               // One bar per day, scaled to the best day
               while(jourIterator.hasNext()) {
                  RapportJourDto jour = jourIterator.next();
                  LinearLayout column = new LinearLayout(activity);
                  column.setOrientation(1);
                  column.setGravity(80);
                  // Width 0 with weight 1 gives each day column an equal share of the chart width;
                  // height -1 is MATCH_PARENT, and gravity 80 (BOTTOM) makes bars rise from the
                  // base.
                  LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, -1, 1.0F);
                  columnParams.setMarginEnd(activity.dpToPx(1));
                  columnParams.setMarginStart(activity.dpToPx(1));
                  column.setLayoutParams(columnParams);
                  View bar = new View(activity);
                  float barSize = (float)jour.getCa();
                  float chartHeightPx = chartHeight;
                  // Example: with max 450 and a day at 150, barSize is 150 / 450 × chartHeight,
                  // one third of the full height.
                  barSize = barSize / (float)max * chartHeightPx;
                  int barHeight;
                  // If the value obtained from barSize is below dpToPx(2), the bar takes that
                  // minimum, so a day with ca 0 still shows a thin bar.
                  if (a.a_2.D(barSize) < activity.dpToPx(2)) {
                     barHeight = activity.dpToPx(2);
                  } else {
                     barHeight = a.a_2.D(barSize);
                  }

                  bar.setLayoutParams(new LinearLayout.LayoutParams(-1, barHeight));
                  bar.setBackgroundResource(2131230857);
                  // There are three colours: one for days equal to max, one for other days above
                  // zero, and one for the rest. Ties at the maximum all get the first colour.
                  bar.setBackgroundTintList(ColorStateList.valueOf(I.b_2.a(activity, jour.getCa() == max ? 2131099772 : (jour.getCa() > 0 ? 2131099774 : 2131099784))));
                  column.addView(bar);
                  binding = activity.binding;
                  if (binding == null) {
                     w3.g_2.k("binding");
                     throw null;
                  }

                  binding.chartVentes.addView(column);
               }
            }

            List<TopProduitDto> topProduits = s.getTopProduits();
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // Cleared before rebuilding, for the same reason as the chart.
            binding.listTopProduits.removeAllViews();
            binding = activity.binding;
            if (binding == null) {
               w3.g_2.k("binding");
               throw null;
            }

            // The placeholder is VISIBLE (0) only when there are no products, and GONE (8)
            // otherwise; with an empty list, the loop then adds nothing.
            int emptyVisibility = topProduits.isEmpty() ? 0 : 8;
            binding.emptyTopProduits.setVisibility(emptyVisibility);
            Iterator<TopProduitDto> produitIterator = topProduits.iterator();
            // index is the zero-based position and rank the one-based number shown; index is
            // advanced to rank at the end of each pass.
            int index = 0;

            while(produitIterator.hasNext()) {
               Object next = produitIterator.next();
               int rank = index + 1;
               TopProduitDto produit = (TopProduitDto)next;
               // A 1-pixel divider goes before every row except the first, so n products give n-1
               // dividers.
               if (index > 0) {
                  View divider = new View(activity);
                  divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                  divider.setBackgroundColor(I.b_2.a(activity, 2131099758));
                  binding = activity.binding;
                  if (binding == null) {
                     w3.g_2.k("binding");
                     throw null;
                  }

                  binding.listTopProduits.addView(divider);
               }

               LinearLayout row = new LinearLayout(activity);
               row.setOrientation(0);
               row.setGravity(16);
               row.setPadding(activity.dpToPx(14), activity.dpToPx(12), activity.dpToPx(14), activity.dpToPx(12));
               TextView rankView = new TextView(activity);
               rankView.setText(String.valueOf(rank));
               rankView.setGravity(17);
               rankView.setLayoutParams(new LinearLayout.LayoutParams(activity.dpToPx(24), activity.dpToPx(24)));
               rankView.setBackgroundResource(2131230890);
               // Only the first row (index 0) gets the highlighted badge background and text
               // colour.
               rankView.setBackgroundTintList(I.e.c(activity, index == 0 ? 2131099761 : 2131099784));
               rankView.setTextColor(I.b_2.a(activity, index == 0 ? 2131099763 : 2131099785));
               rankView.setTypeface(Typeface.DEFAULT_BOLD);
               rankView.setTextSize(11.0F);
               LinearLayout details = new LinearLayout(activity);
               details.setOrientation(1);
               LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
               detailsParams.setMarginStart(activity.dpToPx(10));
               details.setLayoutParams(detailsParams);
               TextView nameView = new TextView(activity);
               String nom = produit.getNom();
               // Falls back to dci when nom is null, and to "—" when both are null; an empty nom
               // is kept as is.
               if (nom == null && (nom = produit.getDci()) == null) {
                  nom = "—";
               }

               nameView.setText(nom);
               nameView.setTextColor(I.b_2.a(activity, 2131099785));
               nameView.setTextSize(14.0F);
               nameView.setTypeface(Typeface.DEFAULT_BOLD);
               details.addView(nameView);
               TextView qteView = new TextView(activity);
               // The quantity is passed as the format argument of the string resource.
               qteView.setText(activity.getString(2131952267, produit.getQte()));
               qteView.setTextColor(I.b_2.a(activity, 2131099786));
               qteView.setTextSize(12.0F);
               details.addView(qteView);
               TextView caView = new TextView(activity);
               caView.setText(MapUtils.formatNumber(produit.getCa()));
               caView.setTextColor(I.b_2.a(activity, 2131099772));
               caView.setTypeface(Typeface.DEFAULT_BOLD);
               caView.setTextSize(13.0F);
               row.addView(rankView);
               row.addView(details);
               // Row order is the badge, then the details column (width 0, weight 1) taking the
               // free space, then the ca amount at the end.
               row.addView(caView);
               binding = activity.binding;
               if (binding == null) {
                  w3.g_2.k("binding");
                  throw null;
               }

               binding.listTopProduits.addView(row);
               index = rank;
            }
         }

         return unit;
      default:
         // For any action other than 0, the value must be a String; it is cast and set as the
         // subtitle.
         String text = (String)value;
         binding = activity.binding;
         if (binding != null) {
            binding.textSubtitle.setText(text);
            return unit;
         }

         w3.g_2.k("binding");
         throw null;
      }
   }
}
