/*
 * Room DAO for json_cache. get reads one row by its key column, and upsert writes a row, replacing
 * any row that conflicts with it.
 */
package td.lanretec.jampharma.data.local.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache.JsonCacheEntity;

/**
 * DAO of json_cache, read and written by CacheStore.
 */
@Dao
public interface JsonCacheDao {
    @Query("SELECT * FROM json_cache WHERE `key` = :key")
    JsonCacheEntity get(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsert(JsonCacheEntity entity);
}
