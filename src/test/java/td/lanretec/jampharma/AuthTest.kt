/*
 * Drives the authentication screens as a user would, through the AppTest helpers. It types into
 * fields by id, clicks views by the text they show, and reads toasts, on-screen texts and the
 * intent of the next started activity. The backend's outbox keeps each mail with its link.
 * Fetching a link over HTTP acts as opening it from the mail. A reset link is handed to
 * AuthActivity as its intent data, and the "dest" extra picks the login or register panel.
 */
package td.lanretec.jampharma

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import td.lanretec.jampharma.ui.auth.AuthActivity
import td.lanretec.jampharma.ui.auth.EmailConfirmeActivity
import td.lanretec.jampharma.ui.auth.PharmacienPartnerActivity
import td.lanretec.jampharma.ui.patient.PatientHomeActivity
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

/** Login, register, email-sent, forgot and reset, the email-confirmed and partner pages. */
class AuthTest : AppTest() {

    /**
     * With both arguments null the intent carries neither a destination nor data, and the tests
     * use this as the login screen.
     */
    private fun auth(dest: String? = null, data: Uri? = null): Activity =
        start(AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtra("dest", dest).setData(data))

    /**
     * The toasts are reset first so that an earlier message is not taken for this action's.
     * waitFor then runs the looper until a toast appears.
     */
    private fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor("a message") { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun lastMail(to: String): String {
        // Takes the latest mail sent to that address and throws if there is none, which fails the
        // test.
        val mail = backend.outbox.last { it["to"] == to }
        return mail["link"] as String
    }

    /**
     * A plain GET whose body is ignored. Only the backend's handling of the request matters.
     */
    private fun openLink(link: String) = java.net.URL(link).readBytes()

    @Test
    fun loginChecksItsFieldsThenOpensTheHomeOfTheRole() {
        val login = auth()
        val screen = root(login)
        // With both fields empty, this message is shown.
        assertEquals("Email et mot de passe requis.", toastAfter { click(screen, "Se connecter") })
        type(screen, R.id.input_email, "pharmacien@jampharma.td")
        type(screen, R.id.input_password, "mauvais")
        // For a wrong password, only the presence of some message is checked, not its wording.
        assertTrue(toastAfter { click(screen, "Se connecter") }.isNotBlank())
        // Coming back to the login from another screen does not show the last error again.
        ShadowToast.reset()
        click(screen, "Mot de passe oublié ?")
        (login as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        assertNull(ShadowToast.getLatestToast())
        type(screen, R.id.input_email, "pharmacien@jampharma.td")
        type(screen, R.id.input_password, "pharma123")
        click(screen, "Se connecter")
        // The successful login starts the pharmacist home, and its intent is the one checked.
        val home = nextStarted("the home screen")
        assertEquals(PharmacienHomeActivity::class.java.name, home.component!!.className)
        // The role that the login saved is read off the main thread from the app's preference
        // store.
        assertEquals("ROLE_PHARMACIEN", offMain { component.preferenceStore.get().let { (it as app.prefs.UserPrefs).userRoleFlow.first() } })
    }

    @Test
    fun registerTakesTwoStepsThenTheEmailSentScreenLogsInOnceVerified() {
        val screen = root(auth("register"))
        type(screen, R.id.input_prenom, "Awa")
        type(screen, R.id.input_nom, "Mahamat")
        type(screen, R.id.input_email, "awa@jampharma.td")
        type(screen, R.id.input_password, "secret12")
        type(screen, R.id.input_confirm, "secret13")
        click(screen, "Continuer")
        // A mismatched confirmation is shown on the screen itself, not as a toast, and the form
        // stays on the first step.
        assertTrue(texts(screen).contains("Les mots de passe ne correspondent pas."))
        type(screen, R.id.input_confirm, "secret12")
        click(screen, "Continuer")
        type(screen, R.id.input_telephone, "66000000")
        click(screen, "Créer mon compte")
        waitFor("the email-sent screen") { texts(screen).any { it.contains("awa@jampharma.td") } }
        // Before the link is opened, the check says the address is not verified yet.
        assertEquals("Votre adresse e-mail n'est pas encore vérifiée.", toastAfter { click(screen, "J'ai vérifié mon e-mail") })
        // The outbox size is kept so that the resend can be checked to add exactly one mail.
        val sent = backend.outbox.size
        assertTrue(toastAfter { click(screen, "Renvoyer l'e-mail") }.contains("nouvel e-mail"))
        assertEquals(sent + 1, backend.outbox.size)
        // Opening the latest link verifies the address, so the same button then leads on to the
        // patient home.
        openLink(lastMail("awa@jampharma.td"))
        click(screen, "J'ai vérifié mon e-mail")
        assertEquals(PatientHomeActivity::class.java.name, nextStarted("the patient home").component!!.className)
    }

    @Test
    fun forgotSendsTheLinkAndTheResetScreenSetsTheNewPassword() {
        val forgot = root(auth())
        click(forgot, "Mot de passe oublié ?")
        type(forgot, R.id.input_email, "patient@jampharma.td")
        click(forgot, "Envoyer le lien")
        waitFor("the reset e-mail") { backend.outbox.any { it["to"] == "patient@jampharma.td" } }
        // The form is hidden and the success panel shown only once the backend has answered.
        waitFor("the success panel") { forgot.find<View>(R.id.success_container).isShown && !forgot.find<View>(R.id.layout_form).isShown }
        assertEquals("Si un compte existe pour cette adresse, un lien de réinitialisation a été envoyé.", forgot.find<TextView>(R.id.success_message).text.toString())

        // The reset link from the mail becomes the intent data, which opens AuthActivity on its
        // reset form.
        val reset = root(auth(data = Uri.parse(lastMail("patient@jampharma.td"))))
        type(reset, R.id.input_password, "faible")
        type(reset, R.id.input_confirm, "faible")
        click(reset, "Enregistrer")
        // "faible" has 6 characters, under the 8 the form requires, so the error appears and
        // nothing is sent.
        assertTrue(texts(reset).any { it.contains("8 caractères min.") })
        type(reset, R.id.input_password, "Nouveau123")
        type(reset, R.id.input_confirm, "Nouveau123")
        click(reset, "Enregistrer")
        // A saved password sends the user back to the login with dest "login".
        assertEquals("login", nextStarted("the login screen").getStringExtra("dest"))
        // Logging in with the new password succeeds and stores the patient role, which shows the
        // backend changed it.
        loginAs("patient@jampharma.td", "Nouveau123")
        assertEquals("ROLE_PATIENT", offMain { (component.preferenceStore.get() as app.prefs.UserPrefs).userRoleFlow.first() })
    }

    @Test
    fun theConfirmedAndPartnerPagesLeadToTheLoginAndTheWebSignUp() {
        val confirmed = start(EmailConfirmeActivity::class.java)
        click(root(confirmed), "Se connecter")
        assertEquals("login", nextStarted().getStringExtra("dest"))

        val partner = root(start(PharmacienPartnerActivity::class.java))
        click(partner, "J'ai déjà un compte")
        assertEquals("login", nextStarted().getStringExtra("dest"))
        click(partner, "Inscrire ma pharmacie")
        // The sign-up button opens the web sign-up page with type=pharmacien as the intent's data.
        assertEquals("https://jampharma.example/inscription?type=pharmacien", nextStarted().dataString)
    }
}

