/*
 * For the activity, starts a LoadRapportCoroutine and then a LoadTopProduitsCoroutine by passing
 * each to F3.y_2.o with the stored scope. m makes a fresh copy bound to the given continuation and
 * records the scope. i goes through m and then o, so the scope field is set before o reads it.
 */
package app.rapport.ui;

import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;

public final class RapportMensuelLoadScope extends p3.h implements v3.p_2 {
   public final RapportMensuelActivity activity;
   public Object scope;

   public RapportMensuelLoadScope(RapportMensuelActivity activity, n3.c_2 continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      RapportMensuelLoadScope lambda = (RapportMensuelLoadScope)this.m((F3.v_2)scope, (n3.c_2)continuation);
      j3.m_2 unit = j3.m_2.a;
      lambda.o(unit);
      return unit;
   }

   @Override
   public final n3.c_2 m(Object scope, n3.c_2 continuation) {
      RapportMensuelLoadScope lambda = new RapportMensuelLoadScope(this.activity, continuation);
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object o(Object result) {
      F3.v_2 coroutineScope = (F3.v_2)this.scope;
      m4.e.t(result);
      F3.y_2.o(coroutineScope, null, null, new LoadRapportCoroutine(this.activity, null), 3);
      F3.y_2.o(coroutineScope, null, null, new LoadTopProduitsCoroutine(this.activity, null), 3);
      return j3.m_2.a;
   }
}
