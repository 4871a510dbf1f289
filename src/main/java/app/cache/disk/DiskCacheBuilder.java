/*
 * Turns the configured fields into a SizedDiskCache, requiring directory and deriving the size
 * limit from the volume that holds it. dispatcher and fileSystem pass through as they are,
 * including null.
 */
package app.cache.disk;

import android.os.StatFs;

import d4.t_2;
import d4.x_2;

import java.io.File;

public final class DiskCacheBuilder {

    public M3.d_2 dispatcher;
    public x_2 directory;
    public t_2 fileSystem;
    public double maxSizeFraction;
    public long minimumSize;
    public long maximumSize;

    public final SizedDiskCache build() {
        x_2 directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null");
        } else {
            long maintainSize;
            // A fraction at or below zero gives a size of 0. Otherwise the product is taken in
            // double, so it cannot overflow a long before the truncating cast. Example: 0.02 of
            // 10,000,000 blocks of 4096 bytes is 819,200,000, which a maximumSize of 262,144,000
            // clamps down.
            if (this.maxSizeFraction > 0.0D) {
                try {
                    File file = directory.e();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stat = new StatFs(absolutePath);
                    // Fração do espaço total do volume, limitada a [minimumSize, maximumSize]
                    maintainSize = (long) (this.maxSizeFraction * stat.getBlockCountLong() * stat.getBlockSizeLong());
                    long minimumSize = this.minimumSize;
                    long maximumSize = this.maximumSize;
                    if (minimumSize > maximumSize) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumSize
                                + " is less than minimum " + minimumSize + ".");
                    }
                    if (maintainSize < minimumSize) {
                        maintainSize = minimumSize;
                    } else if (maintainSize > maximumSize) {
                        maintainSize = maximumSize;
                    }
                } catch (Exception e) {
                    maintainSize = this.minimumSize;
                }
            } else {
                maintainSize = 0L;
            }

            t_2 fileSystem = this.fileSystem;
            M3.d_2 dispatcher = this.dispatcher;

            return new SizedDiskCache(maintainSize, dispatcher, fileSystem, directory);
        }
    }
}
