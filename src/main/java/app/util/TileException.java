/*
 * A checked exception that wraps an ArchiveError or any other throwable as its cause.
 */
package app.util;

import archive.ArchiveError;

public final class TileException extends Exception {

    public TileException(ArchiveError cause) {
        super(cause);
    }

    public TileException(Throwable throwable) {
        super(throwable);
    }
}
