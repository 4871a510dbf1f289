/*
 * Converts PharmacieListResponse to and from a JSON object with four keys. items is read through
 * an adapter for List<PharmacieDto>, and the three ints page, perPage and total share one int
 * adapter. All four are required: fromJson rejects explicit nulls as they are read and absent keys
 * after the loop, then calls the constructor directly, with no mask or reflection.
 */
package td.lanretec.jampharma.data.api.dto;

import Y2.E_2;
import Y2.J_2;
import Y2.k_2;
import Y2.o_2;
import Y2.q_2;
import Y2.w_2;

import Z2.d_2;
import Z2.f_2;

import java.util.List;

import k3.s_2;

import l0.a_2;

import w3.g_2;

public final class PharmacieListResponseJsonAdapter extends k_2 {
   private final o_2 options;
   private final k_2 listOfPharmacieDtoAdapter;
   private final k_2 intAdapter;

   public PharmacieListResponseJsonAdapter(E_2 moshi) {
      super();
      g_2.e(moshi, "moshi");
      // The key order here fixes cases 0 to 3 in fromJson.
      o_2 jsonOptions = o_2.a("items", "page", "perPage", "total");
      this.options = jsonOptions;
      d_2 listType = J_2.f(List.class, PharmacieDto.class);
      k_2 adapter = moshi.a(listType, s_2.g, "items");
      this.listOfPharmacieDtoAdapter = adapter;
      // The int adapter is requested under the name page, but the same instance also serves
      // perPage and total.
      adapter = moshi.a(Integer.TYPE, s_2.g, "page");
      this.intAdapter = adapter;
   }

   @Override
   public void toJson(w_2 writer, Object value) {
      toJson(writer, (PharmacieListResponse) value);
   }

   /**
    * All four keys are written on each call, with the int getters boxed for intAdapter.
    */
   public void toJson(w_2 writer, PharmacieListResponse value_) {
      g_2.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.w("items");
         this.listOfPharmacieDtoAdapter.toJson(writer, value_.getItems());
         writer.w("page");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getPage()));
         writer.w("perPage");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getPerPage()));
         writer.w("total");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotal()));
         writer.s();
      }
   }

   public String toString() {
      return a_2.c(43, "GeneratedJsonAdapter(PharmacieListResponse)");
   }

   @Override
   public PharmacieListResponse fromJson(q_2 reader) {
      g_2.e(reader, "reader");
      reader.b();
      List items = null;
      Integer page = null;
      Integer perPage = null;
      Integer total = null;

      while(reader.u()) {
         int selectedIndex = reader.P(this.options);
         switch (selectedIndex) {
            // Index -1 stores nothing; reader.R() then reader.S() are called and the loop goes on.
            case -1:
               reader.R();
               reader.S();
               break;
            case 0:
               items = (List)this.listOfPharmacieDtoAdapter.fromJson(reader);
               // An explicit null fails at once through f_2.j, as it does for the other three
               // keys.
               if (items == null) {
                  throw f_2.j("items", "items", reader);
               }
               break;
            case 1:
               page = (Integer)this.intAdapter.fromJson(reader);
               if (page == null) {
                  throw f_2.j("page", "page", reader);
               }
               break;
            case 2:
               perPage = (Integer)this.intAdapter.fromJson(reader);
               if (perPage == null) {
                  throw f_2.j("perPage", "perPage", reader);
               }
               break;
            case 3:
               total = (Integer)this.intAdapter.fromJson(reader);
               if (total == null) {
                  throw f_2.j("total", "total", reader);
               }
         }
      }

      // After reader.r(), missing keys are checked in the order items, page, perPage, total, so
      // only the first missing one is reported.
      reader.r();
      if (items == null) {
         throw f_2.e("items", "items", reader);
      } else if (page == null) {
         throw f_2.e("page", "page", reader);
      } else {
         // Each unboxing follows its null check, so it cannot throw a NullPointerException.
         int pageValue = page;
         if (perPage == null) {
            throw f_2.e("perPage", "perPage", reader);
         } else {
            int perPageValue = perPage;
            if (total == null) {
               throw f_2.e("total", "total", reader);
            } else {
               int totalValue = total;
               return new PharmacieListResponse(items, pageValue, perPageValue, totalValue);
            }
         }
      }
   }
}
