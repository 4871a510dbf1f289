package td.lanretec.jampharma.data.local.cache;

import app.cache.PendingQueue;

import x0.l_2;

/**
 * Declares the single DAO for pending_sale, created lazily by SalesDatabase_Impl.
 */
public abstract class SalesDatabase extends l_2 {
    public abstract PendingQueue salesDao();
}
