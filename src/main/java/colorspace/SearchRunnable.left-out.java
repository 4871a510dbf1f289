// Left out of the build: the cash register's branch of SearchRunnable (kind 5), which MultiTextWatcher's kind 5
// posts; that kind stands twice (PhCaisseFragment runs its search itself), so this branch stays out with it,
// as the else branch of run().
// (SearchRunnable was written new; these lines are not first-commit text.)

        } else {
            ((PhCaisseFragment) target).getViewModel().search(text);
        }

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
