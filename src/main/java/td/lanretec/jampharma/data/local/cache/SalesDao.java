package td.lanretec.jampharma.data.local.cache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.cache.PendingSaleEntity;

import java.util.List;

/**
 * DAO of pending_sale: sales made offline, kept until the server has them.
 */
@Dao
public interface SalesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PendingSaleEntity sale);

    /** Queues one sale; a second one with the same key replaces the first. */
    default void enqueueSale(int total, String idempotencyKey, String payloadJson, long createdAt) {
        insert(new PendingSaleEntity(idempotencyKey, payloadJson, total, createdAt));
    }

    /** Oldest first, so sales are replayed in the order they were made. */
    @Query("SELECT * FROM pending_sale ORDER BY createdAt ASC")
    List<PendingSaleEntity> all();

    @Query("DELETE FROM pending_sale WHERE idempotencyKey = :idempotencyKey")
    void remove(String idempotencyKey);

    @Query("SELECT COUNT(*) FROM pending_sale")
    int count();
}
