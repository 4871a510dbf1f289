/*
 * Room delete statements chosen by kind: 0 clears json_cache, 1 removes one pending sale by key,
 * any other value trims pharmacie_cache.
 */
package app.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public DeleteQuery(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM json_cache";
            case 1:
                return "DELETE FROM pending_sale WHERE idempotencyKey = ?";
            default:
                // The bound N keeps only the N newest rows by cachedAt; e.g. N = 20 deletes all
                // the rest.
                return "DELETE FROM pharmacie_cache WHERE slug NOT IN (SELECT slug FROM pharmacie_cache ORDER BY cachedAt DESC LIMIT ?)";
        }
    }
}
