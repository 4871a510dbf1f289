/*
 * Reacts to taps on the monthly report screen according to the action code fixed at construction.
 * Code 0 finishes the activity. Code 1 builds a list dialog of activity.monthLabels whose choice
 * goes to a DialogConfirmListener. Any other code builds a two-option dialog for the month held in
 * activity.title, answered by a CaisseDialogClickListener.
 */
package app.rapport.ui;

import android.view.View;

import app.cashier.jobs.CaisseDialogClickListener;
import app.ordonnance.coroutine.DialogConfirmListener;
import app.ui.views.RapportMensuelBinding;

import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

public final class RapportMensuelClickListener implements View.OnClickListener {
   public final int action;
   public final RapportMensuelActivity activity;

   public RapportMensuelClickListener(RapportMensuelActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      RapportMensuelActivity activity = this.activity;
      switch(this.action) {
      case 0:
         activity.finish();
         return;
      case 1:
         // Month picker dialog
         Z1.b_2 builder = new Z1.b_2(activity);
         builder.i(2131952254);
         // toArray with a zero-length String array returns an array sized to the list, so an empty
         // monthLabels gives an empty items array.
         CharSequence[] items = (CharSequence[])activity.monthLabels.toArray(new String[0]);
         DialogConfirmListener listener = new DialogConfirmListener(3, activity);
         g.b_2 params = (g.b_2)builder.h;
         params.o = items;
         params.q = listener;
         builder.f();
         return;
      default:
         // title is set only by the success branch of RapportMensuelStateCollector, so it stays
         // null until a report has loaded; in that case this branch exits early instead of
         // building the dialog.
         String month = activity.title;
         if (month == null) {
            RapportMensuelBinding binding = activity.binding;
            if (binding != null) {
               n2.i.f(binding.root, 2131952259).i();
               return;
            }

            // A null binding ends the click with an exception rather than showing anything.
            w3.g_2.k("binding");
            throw null;
         }

         // The two labels are read in this fixed order, and the month captured here is passed to
         // the listener along with the activity.
         String[] options = new String[]{activity.getString(2131952258), activity.getString(2131952257)};
         builder = new Z1.b_2(activity);
         builder.i(2131952260);
         CharSequence[] optionItems = (CharSequence[])options;
         CaisseDialogClickListener optionListener = new CaisseDialogClickListener(activity, 1, month);
         g.b_2 optionParams = (g.b_2)builder.h;
         optionParams.o = optionItems;
         optionParams.q = optionListener;
         builder.f();
      }

   }
}
