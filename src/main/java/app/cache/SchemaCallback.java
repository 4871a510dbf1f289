/*
 * Room open-helper delegate that creates, drops, opens and validates the schema of one of two
 * databases, chosen by which constructor ran: mode 0 serves JamDatabase_Impl with pharmacie_cache
 * and json_cache, mode 1 serves SalesDatabase_Impl with pending_sale. Every override switches on
 * mode, so the table lists in createAllTables, dropAllTables and onValidateSchema must stay in
 * step with each other and with the entity classes and InsertAdapter columns. Room calls these
 * hooks as it creates or migrates tables, checks the schema, and then lets the database callbacks
 * hear of creation, destructive migration or opening.
 */
package app.cache;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import td.lanretec.jampharma.data.local.cache.JamDatabase_Impl;
import td.lanretec.jampharma.data.local.cache.SalesDatabase_Impl;

public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * 0 or 1, fixed by the constructor; case 0 is the only test, so 1 falls to each default
     * branch.
     */
    public final int mode;
    /**
     * Typed as RoomDatabase and cast back to the concrete class the mode implies.
     */
    public final RoomDatabase database;

    public SchemaCallback(SalesDatabase_Impl salesDatabase_Impl) {
        // 1 is the schema version passed to Room for the sales database.
        super(1);
        this.mode = 1;
        this.database = salesDatabase_Impl;
    }

    public SchemaCallback(JamDatabase_Impl jamDatabase_Impl) {
        // Schema version 4 for the database holding pharmacie_cache and json_cache.
        super(4);
        this.mode = 0;
        this.database = jamDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            case 0:
                // Column nullability mirrors the entity: NOT NULL for the primitive and required
                // fields, plain TEXT or REAL for the nullable ones bound with bindNull.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pharmacie_cache` (`slug` TEXT NOT NULL, `nom` TEXT NOT NULL, `quartier` TEXT, `arrondissement` TEXT, `telephone` TEXT, `latitude` REAL, `longitude` REAL, `estDeGarde` INTEGER NOT NULL, `ouvert` INTEGER NOT NULL, `fermeture` TEXT, `noteMoyenne` REAL NOT NULL, `photoUrl` TEXT, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
                // IF NOT EXISTS keeps these statements harmless if a table is already there.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `json_cache` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored in row 42 is what Room compares on later opens to
                // detect a schema that no longer matches; it changes together with the table
                // definitions above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88a8e777ec0adf3e993d1e797b1a4d93')");
                return;
            default:
                // The sales database has only pending_sale, keyed by idempotencyKey, so inserting
                // a sale with an existing key replaces it under INSERT OR REPLACE.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_sale` (`idempotencyKey` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `total` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`idempotencyKey`))");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0c90ce724618719191940b723104b27')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            case 0:
                // room_master_table is left in place; only the entity tables are dropped before
                // callbacks hear of the destructive migration.
                connection.execSQL("DROP TABLE IF EXISTS `pharmacie_cache`");
                connection.execSQL("DROP TABLE IF EXISTS `json_cache`");
                List callbacks = ((JamDatabase_Impl) this.database).callbacks();
                // A null callbacks list simply skips notification.
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onDestructiveMigration(connection);
                    }
                    return;
                }
                return;
            default:
                connection.execSQL("DROP TABLE IF EXISTS `pending_sale`");
                List callbacks2 = ((SalesDatabase_Impl) this.database).callbacks();
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        ((RoomDatabase.Callback) iterator2.next()).onDestructiveMigration(connection);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            case 0:
                // Runs after Room has created the tables, letting each registered callback act on
                // the new database.
                List callbacks = ((JamDatabase_Impl) this.database).callbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onCreate(connection);
                    }
                    return;
                }
                return;
            default:
                List callbacks2 = ((SalesDatabase_Impl) this.database).callbacks();
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        ((RoomDatabase.Callback) iterator2.next()).onCreate(connection);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            // The connection is handed to the database and its invalidation tracker before any
            // callback's onOpen runs, so callbacks see the database already set up.
            case 0:
                ((JamDatabase_Impl) this.database).setDatabase(connection);
                ((JamDatabase_Impl) this.database).initInvalidationTracker(connection);
                List callbacks = ((JamDatabase_Impl) this.database).callbacks();
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((RoomDatabase.Callback) iterator.next()).onOpen(connection);
                    }
                    return;
                }
                return;
            default:
                ((SalesDatabase_Impl) this.database).setDatabase(connection);
                ((SalesDatabase_Impl) this.database).initInvalidationTracker(connection);
                List callbacks2 = ((SalesDatabase_Impl) this.database).callbacks();
                if (callbacks2 != null) {
                    Iterator iterator2 = callbacks2.iterator();
                    while (iterator2.hasNext()) {
                        ((RoomDatabase.Callback) iterator2.next()).onOpen(connection);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            case 0:
                // Removes FTS sync triggers before migrations run; neither schema declares FTS
                // tables, so both modes share the same call.
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
                return;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        switch (this.mode) {
            case 0:
                // Expected columns as Room would create them: name, SQL type, whether NOT NULL,
                // and primary-key position, where 1 marks the sole key column and 0 the rest.
                HashMap columns = new HashMap(13);
                columns.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
                columns.put("nom", new TableInfo.Column("nom", "TEXT", true, 0, null, 1));
                columns.put("quartier", new TableInfo.Column("quartier", "TEXT", false, 0, null, 1));
                columns.put("arrondissement", new TableInfo.Column("arrondissement", "TEXT", false, 0, null, 1));
                columns.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, 1));
                columns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                columns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                columns.put("estDeGarde", new TableInfo.Column("estDeGarde", "INTEGER", true, 0, null, 1));
                columns.put("ouvert", new TableInfo.Column("ouvert", "INTEGER", true, 0, null, 1));
                columns.put("fermeture", new TableInfo.Column("fermeture", "TEXT", false, 0, null, 1));
                columns.put("noteMoyenne", new TableInfo.Column("noteMoyenne", "REAL", true, 0, null, 1));
                columns.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                columns.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                // Empty foreign-key and index sets: the expected table declares neither.
                TableInfo expectedPharmacieCache = new TableInfo("pharmacie_cache", columns, new HashSet(0), new HashSet(0));
                // Reads the actual table back from SQLite so the two descriptions can be compared
                // field by field.
                TableInfo existingPharmacieCache = TableInfo.read(connection, "pharmacie_cache");
                // The first mismatch ends validation, so json_cache is only checked once
                // pharmacie_cache matches; e.g. a quartier column created NOT NULL fails here and
                // the message shows both descriptions.
                if (!expectedPharmacieCache.equals(existingPharmacieCache)) {
                    return new ValidationResult(false, "pharmacie_cache(td.lanretec.jampharma.data.local.cache.PharmacieCacheEntity).\n Expected:\n" + expectedPharmacieCache + "\n Found:\n" + existingPharmacieCache);
                }
                HashMap columns2 = new HashMap(3);
                columns2.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                columns2.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                columns2.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1));
                TableInfo expectedJsonCache = new TableInfo("json_cache", columns2, new HashSet(0), new HashSet(0));
                TableInfo existingJsonCache = TableInfo.read(connection, "json_cache");
                if (!expectedJsonCache.equals(existingJsonCache)) {
                    return new ValidationResult(false, "json_cache(td.lanretec.jampharma.data.local.cache.JsonCacheEntity).\n Expected:\n" + expectedJsonCache + "\n Found:\n" + existingJsonCache);
                }
                // Valid only when every table of this mode matched.
                return new ValidationResult(true, null);
            default:
                // Same check for the single pending_sale table, with idempotencyKey as primary-key
                // column 1.
                HashMap columns3 = new HashMap(4);
                columns3.put("idempotencyKey", new TableInfo.Column("idempotencyKey", "TEXT", true, 1, null, 1));
                columns3.put("payloadJson", new TableInfo.Column("payloadJson", "TEXT", true, 0, null, 1));
                columns3.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
                columns3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                TableInfo expectedPendingSale = new TableInfo("pending_sale", columns3, new HashSet(0), new HashSet(0));
                TableInfo existingPendingSale = TableInfo.read(connection, "pending_sale");
                // A mismatch reports the entity class name with expected and found descriptions,
                // which Room uses in the error it raises for an invalid schema.
                if (!expectedPendingSale.equals(existingPendingSale)) {
                    return new ValidationResult(false, "pending_sale(td.lanretec.jampharma.data.local.cache.PendingSaleEntity).\n Expected:\n" + expectedPendingSale + "\n Found:\n" + existingPendingSale);
                }
                return new ValidationResult(true, null);
        }
    }
}
