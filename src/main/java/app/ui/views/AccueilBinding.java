package app.ui.views;

/**
 * View binding of fragment_accueil, the home tab. Fields are Object as in the other merged
 * bindings; readers cast them to the widget the layout holds.
 */
public final class AccueilBinding {
    /** Guest login button, inside the guest banner. */
    public Object actionButton;
    /** Floating button that opens the map tab. */
    public Object fab;
    /** Horizontal list of the on-duty pharmacies. */
    public Object rvFeatured;
    /** Greeting line and the user's name under it. */
    public Object headerSubtitle;
    public Object headerTitle;
    /** Guest banner, shown instead of the floating button while no one is signed in. */
    public Object headerTrailingPanel;
    /** Offline banner (EmailConfirmeBinding of the included layout). */
    public Object emailBanner;
    /** Grid of the nearby pharmacies. */
    public Object rvPharmacies;
    /** Search bar that opens the search tab. */
    public Object preferenceContainer;
    /** Loading skeleton (EmailConfirmeBinding of the included layout). */
    public Object preferenceEmpty;
    public Object stateView;
    public Object tvWelcome;
    /** The guest banner, greeting, name and on-duty list again, under the names the renderer reads. */
    public Object topBanner;
    public Object greetingText;
    public Object nameText;
    public Object mainList;
}
