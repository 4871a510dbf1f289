package td.lanretec.jampharma.ui.common;

/**
 * Base of the web pages the app opens in the browser (pricing, pharmacist back office, report
 * exports); a path starting with '/' is appended to it after trimEnd('/'). The real address was not
 * kept in the build, so this is a placeholder like the API's base URL; the system property
 * jampharma.web_url sets it, beside jampharma.base_url for the API.
 */
public final class WebLinks {
    public static final String WEB_BASE_URL = System.getProperty("jampharma.web_url", "https://jampharma.example/");

    private WebLinks() {
    }
}
