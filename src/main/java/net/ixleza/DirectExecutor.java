package net.ixleza;

import java.util.concurrent.Executor;

/**
 * Runs each command on the calling thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * Holds no state, so this single shared instance serves every caller.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs synchronously, so any exception from the command reaches the caller of execute.
        command.run();
    }
}
