/*
 * Runs upkeep on a JournalCache while holding its monitor. Nothing happens unless the cache is
 * initialized and not closed; then trimToSize runs, and rebuildJournal follows once 2000 or more
 * operations have accumulated. Failures are recorded in trimFailed or rebuildFailed instead of
 * propagating, and a failed rebuild also replaces journalWriter.
 */
package app.cache.disk;

import F3.v_2;

import j3.m_2;

import java.io.IOException;

import v3.p_2;

public final class JournalTrimmer extends p3.h implements p_2 {

   public final JournalCache journal;


   public JournalTrimmer(JournalCache journal, n3.c_2 completion) {
      super(2, completion);
      this.journal = journal;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // i builds a fresh instance through m, bound to the given continuation, then runs o with
      // m_2.a as the result.
      return ((JournalTrimmer)this.m((v_2)scope, (n3.c_2)continuation)).o(m_2.a);
   }

   @Override
   public final n3.c_2 m(Object value, n3.c_2 completion) {
      return new JournalTrimmer(this.journal, completion);
   }

   @Override
   public final Object o(Object result) {
      m4.e.t(result);
      JournalCache journal = this.journal;
      synchronized(journal) {
         if(!journal.initialized || journal.closed) {
            return m_2.a;
         }

         try {
            // permite o catch: a chamada abaixo pode lançar IOException sem declarar
            if (false) throw new IOException();
            journal.trimToSize();
         } catch (IOException e) {
             journal.trimFailed = true;
         }

         try {
            if (false) throw new IOException();
            // reescreve o journal depois de muitas operações
            if(journal.operationCount >= 2000) {
               journal.rebuildJournal();
            }
         } catch (IOException e) {
            journal.rebuildFailed = true;
            journal.journalWriter = a.a_2.b(new d4.f_2());
         }
      }
      return m_2.a;
   }
}
