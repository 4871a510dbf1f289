/*
 * Inflates a scroll view holding three required buttons, binds them, and gives each a
 * PharmacienPartnerClickListener with its own index of 0, 1 or 2. If any button is missing,
 * onCreate throws an exception naming the first absent ID before setContentView runs, so the
 * screen shows nothing.
 */
package td.lanretec.jampharma.ui.auth;

import androidx.viewbinding.ViewBindings;

import app.auth.flow.PharmacienPartnerClickListener;

import td.lanretec.jampharma.databinding.PharmacienPartnerBinding;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

public final class PharmacienPartnerActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;
    public PharmacienPartnerBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131492916, null, false);
        // id always holds the view being looked up. For example, if the first two buttons exist
        // but the third does not, id is the third ID when the lookup fails, and the exception
        // names it.
        int id = 2131296392;
        MaterialButton btnProduitsPharma = (MaterialButton) ViewBindings.findChildViewById(root, 2131296392);
        if (btnProduitsPharma != null) {
            id = 2131296403;
            MaterialButton btnEasymag = (MaterialButton) ViewBindings.findChildViewById(root, 2131296403);
            if (btnEasymag != null) {
                id = 2131296405;
                MaterialButton btnSkip = (MaterialButton) ViewBindings.findChildViewById(root, 2131296405);
                if (btnSkip != null) {
                    // The cast requires the layout root to be a BoundedNestedScrollView; otherwise
                    // it throws ClassCastException.
                    BoundedNestedScrollView scrollView = (BoundedNestedScrollView) root;
                    binding = new PharmacienPartnerBinding(scrollView, btnProduitsPharma, btnEasymag, btnSkip);
                    setContentView(scrollView);

                    ((MaterialButton) binding.btnProduitsPharma).setOnClickListener(new PharmacienPartnerClickListener(this, 0));

                    ((MaterialButton) binding.btnEasymag).setOnClickListener(new PharmacienPartnerClickListener(this, 1));

                    ((MaterialButton) binding.btnSkip).setOnClickListener(new PharmacienPartnerClickListener(this, 2));
                    return;
                }
            }
        }
        // getResourceName turns the failed ID into its resource name for the error text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
