/*
 * Declares the Room database that exposes the DAO for pending sales.
 */
package td.lanretec.jampharma.data.local.cache;

import androidx.room.RoomDatabase;

public abstract class SalesDatabase extends RoomDatabase {
    public abstract SalesDao salesDao();
}
