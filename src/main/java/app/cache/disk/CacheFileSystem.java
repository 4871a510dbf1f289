/*
 * Forwards j, i, g and a unchanged to the wrapped t_2 and adds behaviour in three calls: h creates
 * missing ancestors before forwarding, d returns a sorted copy of the listing, and f rebuilds the
 * B.e record when its d field is set. Checked exceptions raised in h pass through sneakyThrow
 * without being wrapped.
 */
package app.cache.disk;

import d4.E_2;
import d4.G_2;
import d4.m_2;
import d4.s_2;
import d4.t_2;
import d4.x_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import w3.q_2;

public final class CacheFileSystem extends m_2 {
   public final t_2 delegate;

   public CacheFileSystem(t_2 delegate) {
      super();
      this.delegate = delegate;
   }

   public final void j(x_2 source, x_2 target) {
      this.delegate.j(source, target);
   }

   @Override
   public final G_2 i(x_2 file) {
      return this.delegate.i(file);
   }

   @Override
   public final s_2 g(x_2 file) {
      return this.delegate.g(file);
   }

   @Override
   public final void a(x_2 path) {
      this.delegate.a(path);
   }

   @Override
   public final E_2 h(x_2 file) {
      try {
         x_2 parent = file.b();
         // Ancestors are collected by walking b() upward until c() is true for one, and addFirst
         // leaves the outermost first, so each mkdir runs after its parent exists. For a/b/c/x
         // where only a exists, the deque holds a/b then a/b/c.
         if (parent != null) {
            // Cria os diretórios pais que ainda não existem, do mais externo ao mais interno
            k3.g_2 directories = new k3.g_2();
            while (parent != null && !this.c(parent)) {
               directories.addFirst(parent);
               parent = parent.b();
            }

            for (Object item : directories) {
               final x_2 dir = (x_2) item;
               t_2 delegate = this.delegate;
               // A failed mkdir is tolerated only when delegate.f(dir) returns a record whose c
               // flag is set. Otherwise an IOException stops the loop before h is forwarded.
               if (!dir.e().mkdir()) {
                  B.e metadata = delegate.f(dir);
                  if (metadata == null || !metadata.c) {
                     throw new IOException("failed to create directory: " + dir);
                  }
               }
            }
         }
         return this.delegate.h(file);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final List d(x_2 dir) {
      List dirs = this.delegate.d(dir);

      List collected = new ArrayList();
      for (Object item : dirs) {
          final x_2 it = (x_2) item;
          collected.add(it);
      }

          // Sorting uses the elements' natural ordering, so every entry the delegate lists must be
          // Comparable.
          if (collected.size() > 1) {
            Collections.sort(collected);
          }
          return collected;

   }

   @Override
   public final B.e f(x_2 path) {
      B.e metadata = this.delegate.f(path);

      if (metadata == null) {
          return null;
      }

        // A record with a null d is returned as received. Otherwise a new B.e carries the same
        // eight values over.
        final x_2 symlinkTarget = (x_2) metadata.d;
        if (symlinkTarget == null) {
           return metadata;
        }

         final Map extras = (Map)metadata.i_2;
         return new B.e(
             metadata.b,
             metadata.c,
             symlinkTarget,
             (Long) metadata.e,
             (Long) metadata.f,
             (Long) metadata.g,
             (Long) metadata.h,
             extras);

   }

   @Override
   public final String toString() {
      return q_2.a(CacheFileSystem.class).b() + '(' + this.delegate + ')';
   }

   // Relança exceções verificadas sem declará-las
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
