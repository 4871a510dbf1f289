/*
 * Maps four tile file extensions to the class registered for each format, filling the map once
 * during class initialisation.
 */
package app.util;

import java.util.HashMap;

public abstract class TileFormats {

    public static final HashMap formatsByExtension = new HashMap<>();

    static {
        formatsByExtension.put("zip", DateFormatter.class);
        formatsByExtension.put("sqlite", MapUtils.class);
        formatsByExtension.put("mbtiles", NavigationHelper.class);
        formatsByExtension.put("gemf", GemfFormat.class);
    }
}
