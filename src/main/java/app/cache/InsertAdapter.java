package app.cache;

/**
 * Holds statements for three tables, chosen by kind: 0 is json_cache, 1 is pending_sale, and any
 * other value is pharmacie_cache. All of them use INSERT OR REPLACE, so a row with an existing
 * primary key replaces the old row.
 */
public final class InsertAdapter extends x0.o_2 {
    public final int kind;

    public InsertAdapter(x0.l_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `json_cache` (`key`,`json`,`cachedAt`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `pending_sale` (`idempotencyKey`,`payloadJson`,`total`,`createdAt`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `pharmacie_cache` (`slug`,`nom`,`quartier`,`arrondissement`,`telephone`,`latitude`,`longitude`,`estDeGarde`,`ouvert`,`fermeture`,`noteMoyenne`,`photoUrl`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public void bind(C0.k_2 statement, Object value) {
        switch (this.kind) {
            case 0:
                JsonCacheEntity jsonCacheEntity = (JsonCacheEntity) value;
                // Parameter indexes start at 1 and follow the column order of the statement in
                // c().
                statement.m(1, jsonCacheEntity.key);
                statement.m(2, jsonCacheEntity.json);
                statement.o(3, jsonCacheEntity.cachedAt);
                return;
            default:
                PharmacieCacheEntity pharmacieCacheEntity = (PharmacieCacheEntity) value;
                statement.m(1, pharmacieCacheEntity.slug);
                statement.m(2, pharmacieCacheEntity.nom);
                String quartier = pharmacieCacheEntity.quartier;
                // Nullable columns get an explicit NULL. slug and nom are bound without a null
                // branch, matching their NOT NULL columns.
                if (quartier == null) {
                    statement.x(3);
                } else {
                    statement.m(3, quartier);
                }
                String arrondissement = pharmacieCacheEntity.arrondissement;
                if (arrondissement == null) {
                    statement.x(4);
                } else {
                    statement.m(4, arrondissement);
                }
                String telephone = pharmacieCacheEntity.telephone;
                if (telephone == null) {
                    statement.x(5);
                } else {
                    statement.m(5, telephone);
                }
                // Coordinates are boxed Doubles, so a missing value becomes NULL rather than 0.0.
                Double latitude = pharmacieCacheEntity.latitude;
                if (latitude == null) {
                    statement.x(6);
                } else {
                    statement.y(6, latitude.doubleValue());
                }
                Double longitude = pharmacieCacheEntity.longitude;
                if (longitude == null) {
                    statement.x(7);
                } else {
                    statement.y(7, longitude.doubleValue());
                }
                // Booleans are stored as 1 or 0 in their INTEGER columns.
                statement.o(8, pharmacieCacheEntity.estDeGarde ? 1L : 0L);
                statement.o(9, pharmacieCacheEntity.ouvert ? 1L : 0L);
                String fermeture = pharmacieCacheEntity.fermeture;
                if (fermeture == null) {
                    statement.x(10);
                } else {
                    statement.m(10, fermeture);
                }
                // noteMoyenne has no null branch, matching its NOT NULL column.
                statement.y(11, pharmacieCacheEntity.noteMoyenne);
                String photoUrl = pharmacieCacheEntity.photoUrl;
                if (photoUrl == null) {
                    statement.x(12);
                } else {
                    statement.m(12, photoUrl);
                }
                // cachedAt is the column that DeleteQuery orders by when trimming.
                statement.o(13, pharmacieCacheEntity.cachedAt);
                return;
        }
    }
}
