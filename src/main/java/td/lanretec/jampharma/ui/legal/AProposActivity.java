package td.lanretec.jampharma.ui.legal;

import A1.a_2;

import actions.StateViewListener;

import app.text.StringUtils;

import app.ui.views.ComponentBundle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import g.h;

import j3.m_2;

import app.util.e;

import n2.i;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

import w3.g_2;

import hashing.HashCombiner;

public final class AProposActivity extends h {

    public static final int DEFAULT_VALUE = 0;
    public ComponentBundle binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.a_propos_activity, null, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.btnLicenses;
        MaterialButton materialButton = (MaterialButton) a_2.k(viewInflate, R.id.btnLicenses);
        if (materialButton != null) {
            i = R.id.btnPrivacy;
            MaterialButton materialButton2 = (MaterialButton) a_2.k(viewInflate, R.id.btnPrivacy);
            if (materialButton2 != null) {
                i = R.id.btnSource;
                MaterialButton materialButton3 = (MaterialButton) a_2.k(viewInflate, R.id.btnSource);
                if (materialButton3 != null) {
                    i = R.id.btnTerms;
                    MaterialButton materialButton4 = (MaterialButton) a_2.k(viewInflate, R.id.btnTerms);
                    if (materialButton4 != null) {
                        i = R.id.tvVersion;
                        TextView textView = (TextView) a_2.k(viewInflate, R.id.tvVersion);
                        if (textView != null) {
                            this.binding = new ComponentBundle((BoundedNestedScrollView) viewInflate, materialButton, materialButton2, materialButton3, materialButton4, textView);
                            setContentView((View) viewInflate);

                            ComponentBundle propos = this.binding;
                            if (propos == null) {
                                g_2.k("binding");
                                throw null;
                            }
                            ((TextView) propos.extra).setText(getString(R.string.app_version, "0.1.4", 5));

                            ((MaterialButton) propos.payload).setOnClickListener(new StateViewListener(this, 0));
                            ((MaterialButton) propos.name).setOnClickListener(new StateViewListener(this, 1));
                            ((MaterialButton) propos.timestamp).setOnClickListener(new StateViewListener(this, 2));
                            ((MaterialButton) propos.metadata).setOnClickListener(new StateViewListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void openUrl(String str) {
        String url = HashCombiner.combine(StringUtils.fromChar('/'), str);

        Object result;
        // startActivity throws when no app can handle VIEW for the URI. Catching Throwable turns
        // that into a result value instead of a crash.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
            result = m_2.a;
        } catch (Throwable th) {
            result = e.h(th);
        }
        // Only a failure result shows a message. On success the browser has already been launched.
        if (result instanceof j3.g_2) {
            ComponentBundle componentBundle = this.binding;
            if (componentBundle == null) {
                g_2.k("binding");
                throw null;
            }
            // The cannot_open_page message is anchored to the root scroll view of this layout.
            i.f((BoundedNestedScrollView) componentBundle.source, R.string.cannot_open_page).i();
        }
    }
}
