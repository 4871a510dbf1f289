/*
 * Maps a version record between JSON with snake_case keys and VersionDto. latest, min_supported
 * and version_code are required, and fromJson rejects both a JSON null and an absent key for each.
 * apk_url and release_notes may be null or absent and then stay null. No property has a default,
 * so fromJson calls the constructor directly, with no mask and no reflection.
 */
package td.lanretec.jampharma.data.api.dto;

import json.Moshi;
import json.JsonAdapter;
import json.Options;
import json.JsonReader;
import json.JsonWriter;

import jsonutil.Util;

import collections.Annotations;

import common.HashCombiner;

import intrinsics.Intrinsics;

public final class VersionDtoJsonAdapter extends JsonAdapter<VersionDto> {
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<String> nullableStringAdapter;

   public VersionDtoJsonAdapter(Moshi moshi) {
      Intrinsics.checkParamNotNull(moshi, "moshi");
      // Array positions 0 to 4 are the switch cases in fromJson; the last two share the nullable
      // adapter.
      this.options = Options.of(new String[]{"latest", "min_supported", "version_code", "apk_url", "release_notes"});
      Annotations noAnnotations = Annotations.NONE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "latest");
      // This single int adapter serves both min_supported and version_code.
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "minSupported");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "apkUrl");
   }

   @Override
   public VersionDto fromJson(JsonReader reader) {
      Intrinsics.checkParamNotNull(reader, "reader");
      String latest = null;
      Integer minSupported = null;
      Integer versionCode = null;
      String apkUrl = null;
      String releaseNotes = null;
      reader.beginObject();

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // stringAdapter is the non-null text adapter, so a null latest is an error, unlike
               // apk_url below.
               latest = (String)this.stringAdapter.fromJson(reader);
               if (latest == null) {
                  throw Util.unexpectedNull("latest", "latest", reader);
               }
               break;
            case 1:
               minSupported = this.intAdapter.fromJson(reader);
               if (minSupported == null) {
                  throw Util.unexpectedNull("minSupported", "min_supported", reader);
               }
               break;
            case 2:
               versionCode = this.intAdapter.fromJson(reader);
               if (versionCode == null) {
                  throw Util.unexpectedNull("versionCode", "version_code", reader);
               }
               break;
            case 3:
               apkUrl = (String)this.nullableStringAdapter.fromJson(reader);
               break;
            case 4:
               // This is the last case, so no break is needed; absent or null notes leave
               // releaseNotes null.
               releaseNotes = (String)this.nullableStringAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required keys are checked in the order latest, min_supported, version_code, and only the
      // first missing one is reported.
      if (latest == null) {
         throw Util.missingProperty("latest", "latest", reader);
      } else if (minSupported == null) {
         throw Util.missingProperty("minSupported", "min_supported", reader);
      } else {
         int minSupportedValue = minSupported;
         if (versionCode == null) {
            throw Util.missingProperty("versionCode", "version_code", reader);
         } else {
            int versionCodeValue = versionCode;
            return new VersionDto(latest, minSupportedValue, versionCodeValue, apkUrl, releaseNotes);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, VersionDto value_) {
      Intrinsics.checkParamNotNull(writer, "writer");
      // Null is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All five keys are written in options order, and nullable fields go to the nullable
         // adapter even when they are null.
         writer.beginObject();
         writer.name("latest");
         this.stringAdapter.toJson(writer, value_.getLatest());
         writer.name("min_supported");
         this.intAdapter.toJson(writer, value_.getMinSupported());
         writer.name("version_code");
         this.intAdapter.toJson(writer, value_.getVersionCode());
         writer.name("apk_url");
         this.nullableStringAdapter.toJson(writer, value_.getApkUrl());
         writer.name("release_notes");
         this.nullableStringAdapter.toJson(writer, value_.getReleaseNotes());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 32 is the length of the literal text.
      return HashCombiner.combine(32, "GeneratedJsonAdapter(VersionDto)");
   }
}
