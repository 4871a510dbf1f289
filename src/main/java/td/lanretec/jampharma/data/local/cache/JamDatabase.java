/*
 * Declares the Room database that exposes the pharmacy cache and JSON cache DAOs.
 */
package td.lanretec.jampharma.data.local.cache;

import androidx.room.RoomDatabase;

public abstract class JamDatabase extends RoomDatabase {
    public abstract PharmacieCacheDao pharmacyCacheDao();
    public abstract JsonCacheDao jsonCacheDao();
}
