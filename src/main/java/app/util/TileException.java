package app.util;

/**
 * Checked exception that carries a message or wraps any other cause.
 */
public final class TileException extends Exception {

    public TileException(String cause) {
        super(cause);
    }

    public TileException(Throwable throwable) {
        super(throwable);
    }
}
