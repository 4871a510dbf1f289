package app.util;

import java.util.HashMap;

import org.osmdroid.tileprovider.modules.DatabaseFileArchive;
import org.osmdroid.tileprovider.modules.GEMFFileArchive;
import org.osmdroid.tileprovider.modules.MBTilesFileArchive;
import org.osmdroid.tileprovider.modules.ZipFileArchive;

public abstract class TileFormats {

    /**
     * Keys are lowercase extensions without the dot, each mapped to its registered class.
     */
    public static final HashMap formatsByExtension = new HashMap<>();

    static {
        formatsByExtension.put("zip", ZipFileArchive.class);
        formatsByExtension.put("sqlite", DatabaseFileArchive.class);
        formatsByExtension.put("mbtiles", MBTilesFileArchive.class);
        formatsByExtension.put("gemf", GEMFFileArchive.class);
    }
}
