package app.rapport.ui;

import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

/**
 * Defers a call on the activity until a() runs: action 0 returns activity.f(), 1 returns
 * activity.d(), and any other code returns activity.a(), each evaluated afresh on every a() call.
 */
public final class RapportMensuelLazyProvider extends w3.h implements v3.a_2 {
   public final int action;
   public final RapportMensuelActivity activity;

   public RapportMensuelLazyProvider(RapportMensuelActivity activity, int action) {
      super(0);
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      switch(this.action) {
      case 0:
         return this.activity.f();
      case 1:
         return this.activity.d();
      default:
         return this.activity.a();
      }
   }
}
