package td.lanretec.jampharma.data.local.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache.PharmacieCacheEntity;

import java.util.List;

/**
 * DAO of pharmacie_cache: the pharmacies last shown on the home screen, for offline use.
 */
@Dao
public interface PharmacieCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsertAll(List<PharmacieCacheEntity> pharmacies);

    /** The newest rows first, at most limit of them. */
    @Query("SELECT * FROM pharmacie_cache ORDER BY cachedAt DESC LIMIT :limit")
    List<PharmacieCacheEntity> recent(int limit);

    /** Keeps only the keep newest rows. */
    @Query("DELETE FROM pharmacie_cache WHERE slug NOT IN (SELECT slug FROM pharmacie_cache ORDER BY cachedAt DESC LIMIT :keep)")
    void trim(int keep);
}
