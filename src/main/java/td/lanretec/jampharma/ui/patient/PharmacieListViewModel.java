/*
 * Declares a view model with no state or behaviour of its own.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.lifecycle.ViewModel;

public final class PharmacieListViewModel extends ViewModel {}
