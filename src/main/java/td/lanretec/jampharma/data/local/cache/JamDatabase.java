package td.lanretec.jampharma.data.local.cache;

import app.cache.EmailConfirmeBinding;
import app.cache.JsonCacheDao;

import x0.l_2;

/**
 * Declares the two DAOs. JamDatabase_Impl supplies them, and each is created once per database
 * instance.
 */
public abstract class JamDatabase extends l_2 {
    public abstract EmailConfirmeBinding pharmacyCacheDao();
    public abstract JsonCacheDao jsonCacheDao();
}
