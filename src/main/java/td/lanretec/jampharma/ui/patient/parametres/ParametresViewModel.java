/*
 * Holds two values for ParametresActivity, each kept as a mutable E_2 from y_2.b with a t_2 built
 * around it: user starts at null and flag starts at false.
 */
package td.lanretec.jampharma.ui.patient.parametres;

import app.data.repository.AuthRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import androidx.lifecycle.X_2;

public final class ParametresViewModel extends X_2 {
   public final AuthRepository authRepository;
    public final E_2 mutableUser;
    public final t_2 user;
    public final E_2 mutableFlag;
    public final t_2 flag;

   public ParametresViewModel(AuthRepository authRepository) {
       super();
       this.authRepository = authRepository;
       this.mutableUser = y_2.b(null);
       this.user = new t_2(mutableUser);
       // The boxed false gives flag a non-null Boolean starting value, unlike user.
       this.mutableFlag = y_2.b((Boolean)false);
       this.flag = new t_2(mutableFlag);

   }
}
