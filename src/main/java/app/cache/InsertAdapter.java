/*
 * Room insertion adapter for the three cache tables, with kind choosing both the SQL in
 * createQuery and how bind fills it: 0 for json_cache, 1 for pending_sale, anything else for
 * pharmacie_cache. Room prepares the statement from createQuery and calls bind once per entity, so
 * each case's bind order must match its column list. INSERT OR REPLACE makes a row with an
 * existing primary key overwrite the stored one instead of failing.
 */
package app.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter {
    /**
     * Must match the class of the entities passed to bind, since bind casts value without checking
     * and a mismatch throws ClassCastException.
     */
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `json_cache` (`key`,`json`,`cachedAt`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `pending_sale` (`idempotencyKey`,`payloadJson`,`total`,`createdAt`) VALUES (?,?,?,?)";
            default:
                // Thirteen columns and placeholders, in the same order as the bind calls in the
                // default case.
                return "INSERT OR REPLACE INTO `pharmacie_cache` (`slug`,`nom`,`quartier`,`arrondissement`,`telephone`,`latitude`,`longitude`,`estDeGarde`,`ouvert`,`fermeture`,`noteMoyenne`,`photoUrl`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // Parameter indexes start at 1 and follow the column order written in createQuery.
        switch (this.kind) {
            case 0:
                JsonCacheEntity jsonCacheEntity = (JsonCacheEntity) value;
                statement.bindString(1, jsonCacheEntity.key);
                statement.bindString(2, jsonCacheEntity.json);
                statement.bindLong(3, jsonCacheEntity.cachedAt);
                return;
            case 1:
                PendingSaleEntity pendingSaleEntity = (PendingSaleEntity) value;
                statement.bindString(1, pendingSaleEntity.idempotencyKey);
                statement.bindString(2, pendingSaleEntity.payloadJson);
                // total is an int and is widened to long for the INTEGER column.
                statement.bindLong(3, pendingSaleEntity.total);
                statement.bindLong(4, pendingSaleEntity.createdAt);
                return;
            default:
                PharmacieCacheEntity pharmacieCacheEntity = (PharmacieCacheEntity) value;
                statement.bindString(1, pharmacieCacheEntity.slug);
                statement.bindString(2, pharmacieCacheEntity.nom);
                String quartier = pharmacieCacheEntity.quartier;
                // Nullable columns get an explicit NULL; the same pattern repeats for each
                // optional field below.
                if (quartier == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, quartier);
                }
                String arrondissement = pharmacieCacheEntity.arrondissement;
                if (arrondissement == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, arrondissement);
                }
                String telephone = pharmacieCacheEntity.telephone;
                if (telephone == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, telephone);
                }
                Double latitude = pharmacieCacheEntity.latitude;
                if (latitude == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, latitude.doubleValue());
                }
                Double longitude = pharmacieCacheEntity.longitude;
                if (longitude == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, longitude.doubleValue());
                }
                // Booleans are stored as INTEGER 1 or 0, e.g. estDeGarde true binds 1.
                statement.bindLong(8, pharmacieCacheEntity.estDeGarde ? 1L : 0L);
                statement.bindLong(9, pharmacieCacheEntity.ouvert ? 1L : 0L);
                String fermeture = pharmacieCacheEntity.fermeture;
                if (fermeture == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, fermeture);
                }
                // noteMoyenne is a primitive double, so it never needs a NULL and always binds a
                // number.
                statement.bindDouble(11, pharmacieCacheEntity.noteMoyenne);
                String photoUrl = pharmacieCacheEntity.photoUrl;
                if (photoUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, photoUrl);
                }
                // cachedAt goes last, at 13, matching the thirteenth placeholder.
                statement.bindLong(13, pharmacieCacheEntity.cachedAt);
                return;
        }
    }
}
