package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// Un fichier DataStore par magasin : filesDir/datastore/<nom>.preferences_pb.

/** Session : jeton, rôle et champs de l'utilisateur ([UserPrefs]). */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs")

/** Indicateur onboarding_seen ([OnboardingPrefs]). */
val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_prefs")

/** Compteur des ventes hors ligne refusées ([RefusedSalesPrefs]). */
val Context.refusedSalesDataStore: DataStore<Preferences> by preferencesDataStore(name = "refused_sales")

/** Thème choisi ([ThemePrefs]). */
val Context.themeDataStore: DataStore<Preferences> by preferencesDataStore(name = "theme_prefs")
