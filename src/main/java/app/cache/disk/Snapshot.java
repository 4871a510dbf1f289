/*
 * Read handle on a JournalEntry. Its close lowers the entry's lockingSourceCount only once, under
 * the cache's lock, and removes the entry when the last handle closes while writable is set.
 */
package app.cache.disk;

import java.io.Closeable;

public final class Snapshot implements Closeable {
   public final JournalEntry entry;
   public boolean closed;
   public final JournalCache cache;

   public Snapshot(JournalCache cache, JournalEntry entry) {
      this.cache = cache;
      this.entry = entry;
   }

   @Override
   public final void close() {
      if(!this.closed) {
         this.closed = true;
         JournalCache cache = this.cache;
         synchronized(cache) {
            JournalEntry entry = this.entry;
            if(--entry.lockingSourceCount == 0 && entry.writable) {
               cache.removeEntry(entry);
            }
         }
      }

   }
}
