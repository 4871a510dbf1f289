package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import td.lanretec.jampharma.data.local.cache.JamDatabase_Impl;
import td.lanretec.jampharma.data.local.cache.SalesDatabase_Impl;

import u1.A_2;

/**
 * Creates, drops and validates the tables of one database. Mode 0 serves JamDatabase_Impl
 * (pharmacie_cache, json_cache) and mode 1 serves SalesDatabase_Impl (pending_sale). The
 * constructor fixes the mode.
 */
public final class SchemaCallback extends V1.e {
    public final int mode;
    public final x0.l_2 database;

    public SchemaCallback(SalesDatabase_Impl salesDatabase_Impl) {
        super(1);
        this.mode = 1;
        this.database = salesDatabase_Impl;
    }

    public SchemaCallback(JamDatabase_Impl jamDatabase_Impl) {
        super(4);
        this.mode = 0;
        this.database = jamDatabase_Impl;
    }

    @Override
    public final void a(C0.c_2 connection) {
        switch (this.mode) {
            case 0:
                // Every CREATE uses IF NOT EXISTS, so running this on a database that already has
                // the tables leaves them and their rows as they are.
                connection.s("CREATE TABLE IF NOT EXISTS `pharmacie_cache` (`slug` TEXT NOT NULL, `nom` TEXT NOT NULL, `quartier` TEXT, `arrondissement` TEXT, `telephone` TEXT, `latitude` REAL, `longitude` REAL, `estDeGarde` INTEGER NOT NULL, `ouvert` INTEGER NOT NULL, `fermeture` TEXT, `noteMoyenne` REAL NOT NULL, `photoUrl` TEXT, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
                connection.s("CREATE TABLE IF NOT EXISTS `json_cache` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                connection.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on id 42 keeps a single row, so repeated runs overwrite the
                // hash instead of adding rows. Each database writes its own hash string.
                connection.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88a8e777ec0adf3e993d1e797b1a4d93')");
                return;
            default:
                connection.s("CREATE TABLE IF NOT EXISTS `pending_sale` (`idempotencyKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `total` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`idempotencyKey`))");
                connection.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0c90ce724618719191940b723104b27')");
                return;
        }
    }

    @Override
    public final void b(C0.c_2 connection) {
        switch (this.mode) {
            case 0:
                // IF EXISTS lets this run even when the tables were never created. Every cached
                // row in them is lost.
                connection.s("DROP TABLE IF EXISTS `pharmacie_cache`");
                connection.s("DROP TABLE IF EXISTS `json_cache`");
                ArrayList callbacks = ((JamDatabase_Impl) this.database).e;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        throw A.c_2.e(iterator);
                    }
                    return;
                }
                return;
            default:
                connection.s("DROP TABLE IF EXISTS `pending_sale`");
                ArrayList callbacks2 = ((SalesDatabase_Impl) this.database).e;
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        throw A.c_2.e(iterator2);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void h() {
        switch (this.mode) {
            case 0:
                ArrayList callbacks = ((JamDatabase_Impl) this.database).e;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        throw A.c_2.e(iterator);
                    }
                    return;
                }
                return;
            default:
                ArrayList callbacks2 = ((SalesDatabase_Impl) this.database).e;
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        throw A.c_2.e(iterator2);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void i(C0.c_2 connection) {
        switch (this.mode) {
            // The connection is stored on the database before it is passed to the database's j.
            case 0:
                ((JamDatabase_Impl) this.database).a = connection;
                ((JamDatabase_Impl) this.database).j(connection);
                ArrayList callbacks = ((JamDatabase_Impl) this.database).e;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        throw A.c_2.e(iterator);
                    }
                    return;
                }
                return;
            default:
                ((SalesDatabase_Impl) this.database).a = connection;
                ((SalesDatabase_Impl) this.database).j(connection);
                ArrayList callbacks2 = ((SalesDatabase_Impl) this.database).e;
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        throw A.c_2.e(iterator2);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void j(C0.c_2 connection) {
        switch (this.mode) {
            case 0:
                A1.a_2.j(connection);
                return;
            default:
                A1.a_2.j(connection);
                return;
        }
    }

    @Override
    public final A_2 k(C0.c_2 connection) {
        switch (this.mode) {
            case 0:
                // Capacity 13 matches the thirteen pharmacie_cache columns.
                HashMap columns = new HashMap(13);
                // The third argument mirrors NOT NULL, and the fourth is 1 only for the
                // primary-key column. Every entry must agree with the CREATE statement in a, or
                // this check fails on every open.
                columns.put("slug", new y0.a_2("slug", "TEXT", true, 1, null, 1));
                columns.put("nom", new y0.a_2("nom", "TEXT", true, 0, null, 1));
                columns.put("quartier", new y0.a_2("quartier", "TEXT", false, 0, null, 1));
                columns.put("arrondissement", new y0.a_2("arrondissement", "TEXT", false, 0, null, 1));
                columns.put("telephone", new y0.a_2("telephone", "TEXT", false, 0, null, 1));
                columns.put("latitude", new y0.a_2("latitude", "REAL", false, 0, null, 1));
                columns.put("longitude", new y0.a_2("longitude", "REAL", false, 0, null, 1));
                columns.put("estDeGarde", new y0.a_2("estDeGarde", "INTEGER", true, 0, null, 1));
                columns.put("ouvert", new y0.a_2("ouvert", "INTEGER", true, 0, null, 1));
                columns.put("fermeture", new y0.a_2("fermeture", "TEXT", false, 0, null, 1));
                columns.put("noteMoyenne", new y0.a_2("noteMoyenne", "REAL", true, 0, null, 1));
                columns.put("photoUrl", new y0.a_2("photoUrl", "TEXT", false, 0, null, 1));
                columns.put("cachedAt", new y0.a_2("cachedAt", "INTEGER", true, 0, null, 1));
                // Foreign keys and indices are expected to be empty sets.
                y0.e expectedPharmacieCache = new y0.e("pharmacie_cache", columns, new HashSet(0), new HashSet(0));
                y0.e existingPharmacieCache = y0.e.a(connection, "pharmacie_cache");
                if (!expectedPharmacieCache.equals(existingPharmacieCache)) {
                    return new A_2(false, "pharmacie_cache(td.lanretec.jampharma.data.local.cache.PharmacieCacheEntity).\n Expected:\n" + expectedPharmacieCache + "\n Found:\n" + existingPharmacieCache);
                }
                // Three columns, matching the json_cache CREATE statement.
                HashMap columns2 = new HashMap(3);
                columns2.put("key", new y0.a_2("key", "TEXT", true, 1, null, 1));
                columns2.put("json", new y0.a_2("json", "TEXT", true, 0, null, 1));
                columns2.put("cachedAt", new y0.a_2("cachedAt", "INTEGER", true, 0, null, 1));
                y0.e expectedJsonCache = new y0.e("json_cache", columns2, new HashSet(0), new HashSet(0));
                y0.e existingJsonCache = y0.e.a(connection, "json_cache");
                if (!expectedJsonCache.equals(existingJsonCache)) {
                    return new A_2(false, "json_cache(td.lanretec.jampharma.data.local.cache.JsonCacheEntity).\n Expected:\n" + expectedJsonCache + "\n Found:\n" + existingJsonCache);
                }
                // Reached only when both tables matched.
                return new A_2(true, null);
            default:
                // Four columns, matching the pending_sale CREATE statement. idempotencyKey is the
                // only primary-key column.
                HashMap columns3 = new HashMap(4);
                columns3.put("idempotencyKey", new y0.a_2("idempotencyKey", "TEXT", true, 1, null, 1));
                columns3.put("payloadJson", new y0.a_2("payloadJson", "TEXT", true, 0, null, 1));
                columns3.put("total", new y0.a_2("total", "INTEGER", true, 0, null, 1));
                columns3.put("createdAt", new y0.a_2("createdAt", "INTEGER", true, 0, null, 1));
                y0.e expectedPendingSale = new y0.e("pending_sale", columns3, new HashSet(0), new HashSet(0));
                y0.e existingPendingSale = y0.e.a(connection, "pending_sale");
                if (!expectedPendingSale.equals(existingPendingSale)) {
                    return new A_2(false, "pending_sale(td.lanretec.jampharma.data.local.cache.PendingSaleEntity).\n Expected:\n" + expectedPendingSale + "\n Found:\n" + existingPendingSale);
                }
                // pending_sale is the only table this database checks.
                return new A_2(true, null);
        }
    }
}
