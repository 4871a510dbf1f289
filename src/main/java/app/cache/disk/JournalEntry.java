/*
 * Tracks one key's on-disk state for JournalCache: two clean files and two .tmp files named from
 * the key, their lengths, and the flags and counters that decide whether the entry can be read.
 * snapshot() opens a Snapshot and raises lockingSourceCount, which Snapshot.close lowers again.
 */
package app.cache.disk;

import P2.r_2;

import d4.x_2;

import java.io.IOException;
import java.util.ArrayList;

public final class JournalEntry {
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean writable;
   public r_2 currentEditor;
   public int lockingSourceCount;
   public final JournalCache cache;

   public JournalEntry(JournalCache cache, String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      StringBuilder fileBuilder = new StringBuilder(key);
      fileBuilder.append('.');
      // The builder is cut back to this length after each pass, so key abc yields abc.0,
      // abc.0.tmp, abc.1 and abc.1.tmp.
      int truncateTo = fileBuilder.length();

      // Um arquivo limpo e um ".tmp" para cada valor
      for(int i = 0; i < 2; ++i) {
         fileBuilder.append(i);
         this.cleanFiles.add(this.cache.directory.d(fileBuilder.toString()));
         fileBuilder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.d(fileBuilder.toString()));
         fileBuilder.setLength(truncateTo);
      }

   }

   public final Snapshot snapshot() {
      if(!this.readable) {
         return null;
      } else if(this.currentEditor == null && !this.writable) {
         ArrayList files = this.cleanFiles;
         int n = files.size();

         for(int i = 0; i < n; ++i) {
            x_2 file = (x_2)files.get(i);
            // If any clean file fails the file system's c check, the entry is removed from the
            // cache and no snapshot is given, leaving lockingSourceCount unchanged.
            if(!this.cache.fileSystem.c(file)) {
               try {
                  // permite o catch: a chamada abaixo pode lançar IOException sem declarar
                  if (false) throw new IOException();
                  this.cache.removeEntry(this);
               } catch (IOException e) {
               }

               return null;
            }
         }

         ++this.lockingSourceCount;
         return new Snapshot(this.cache, this);
      } else {
         return null;
      }
   }
}
