package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PharmacieListResponse. All four fields are required and there is no
 * default-filling path, so it needs no mask and no reflection.
 */
public final class PharmacieListResponseJsonAdapter extends JsonAdapter {
   private final Options options;
   private final JsonAdapter listOfPharmacieDtoAdapter;
   private final JsonAdapter intAdapter;

   public PharmacieListResponseJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options jsonOptions = Options.of("items", "page", "perPage", "total");
      this.options = jsonOptions;
      ParameterizedType listType = Types.newParameterizedType(List.class, PharmacieDto.class);
      JsonAdapter adapter = moshi.adapter(listType, EmptySet.INSTANCE, "items");
      this.listOfPharmacieDtoAdapter = adapter;
      // One int adapter serves page, perPage and total.
      adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "page");
      this.intAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (PharmacieListResponse) value);
   }

   public void toJson(JsonWriter writer, PharmacieListResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("items");
         this.listOfPharmacieDtoAdapter.toJson(writer, value_.getItems());
         writer.name("page");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getPage()));
         writer.name("perPage");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getPerPage()));
         writer.name("total");
         this.intAdapter.toJson(writer, Integer.valueOf(value_.getTotal()));
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(PharmacieListResponse)";
   }

   @Override
   public PharmacieListResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List items = null;
      Integer page = null;
      Integer perPage = null;
      Integer total = null;

      while(reader.hasNext()) {
         int selectedIndex = reader.selectName(this.options);
         switch (selectedIndex) {
            // Index -1 is any name outside options, and no variable changes for it.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               items = (List)this.listOfPharmacieDtoAdapter.fromJson(reader);
               // An explicit null fails here. A missing key fails after the loop, checked in the
               // order items, page, perPage, total.
               if (items == null) {
                  throw Util.unexpectedNull("items", "items", reader);
               }
               break;
            case 1:
               page = (Integer)this.intAdapter.fromJson(reader);
               if (page == null) {
                  throw Util.unexpectedNull("page", "page", reader);
               }
               break;
            case 2:
               perPage = (Integer)this.intAdapter.fromJson(reader);
               if (perPage == null) {
                  throw Util.unexpectedNull("perPage", "perPage", reader);
               }
               break;
            case 3:
               total = (Integer)this.intAdapter.fromJson(reader);
               if (total == null) {
                  throw Util.unexpectedNull("total", "total", reader);
               }
         }
      }

      reader.endObject();
      if (items == null) {
         throw Util.missingProperty("items", "items", reader);
      } else if (page == null) {
         throw Util.missingProperty("page", "page", reader);
      } else {
         int pageValue = page;
         if (perPage == null) {
            throw Util.missingProperty("perPage", "perPage", reader);
         } else {
            int perPageValue = perPage;
            if (total == null) {
               throw Util.missingProperty("total", "total", reader);
            } else {
               int totalValue = total;
               return new PharmacieListResponse(items, pageValue, perPageValue, totalValue);
            }
         }
      }
   }
}
