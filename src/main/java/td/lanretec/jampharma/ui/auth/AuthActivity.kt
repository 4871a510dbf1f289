package td.lanretec.jampharma.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import td.lanretec.jampharma.R
import td.lanretec.jampharma.databinding.ActivityAuthBinding

/**
 * Hôte unique de tous les flux d'authentification via un NavHostFragment.
 *  • Lit l'intent.data pour résoudre un token de réinitialisation de mot de passe depuis un deep link.
 *  • Lit l'extra intent « dest » (« register ») pour ouvrir directement l'inscription.
 *  • Gonfle le graphe de navigation et fixe sa destination de départ avant de l'attacher.
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHost = supportFragmentManager
            .findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        val navController = navHost.navController

        // Extraire le token de réinitialisation d'intent.data (deep link .../reset/<token>)
        val deepLinkToken = intent?.data
            ?.pathSegments
            ?.let { segs ->
                val idx = segs.indexOf("reset")
                // The token is the segment right after "reset", e.g. /x/reset/abc123 gives
                // "abc123". A trailing "reset" with nothing after it gives null.
                if (idx >= 0 && idx + 1 < segs.size) segs[idx + 1] else null
            }
        val startDest = segex@{
            when {
                // A reset deep link wins over the "dest" extra.
                deepLinkToken != null -> R.id.resetFragment
                intent.getStringExtra("dest") == "register" -> R.id.registerFragment
                else                  -> R.id.loginFragment
            }
        }()
        val startArgs = deepLinkToken?.let { bundleOf("token" to it) }

        val graph = navController.navInflater.inflate(R.navigation.nav_auth)
        // The start destination has to be set on the graph before setGraph. Once attached, the
        // start is already fixed.
        graph.setStartDestination(startDest)
        // startArgs is non-null only for the reset flow. Login and register start without
        // arguments.
        navController.setGraph(graph, startArgs)
    }
}
