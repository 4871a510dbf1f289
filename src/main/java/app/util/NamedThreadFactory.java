/*
 * Creates threads that all get the given priority and, when a name is supplied, that same name.
 */
package app.util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int priority;
    public final String name;

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        // A null name keeps the default name the Thread constructor assigned.
        if (this.name != null) {
            thread.setName(this.name);
        }
        return thread;
    }
}
