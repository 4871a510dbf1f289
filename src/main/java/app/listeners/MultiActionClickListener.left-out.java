// Left out of the build (README, "Left out"): the default kind is Material's Snackbar action wrapper (Snackbar.setAction), which calls the protected BaseTransientBottomBar.dispatchDismiss; no screen builds this kind
// These lines stood in MultiActionClickListener.java of the first commit, at the line numbers below.

// --- first-commit line 212
            default:
                TransientBar bar = (TransientBar) tag2;
                // Throws NullPointerException when tag2 is null, so the wrapped listener never
                // runs without a bar to dismiss afterwards.
                bar.getClass();
                ((View.OnClickListener) tag1).onClick(view);
                bar.dispatchDismiss(1);
                return;

