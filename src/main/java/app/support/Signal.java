package app.support;

/** A value with no content: set on a flow to tell its collectors that something happened. */
public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
