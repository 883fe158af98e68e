/*
 * Stores six nullable strings, five longs, one int and an optional String-to-String map, and
 * converts them to and from a tagged binary form as a JceStruct. writeTo puts each field under a
 * fixed tag from 0 to 12, and readFrom reads the same tags back in the same ascending order, so
 * the two methods must change together. The constructors take their parameters in that tag order,
 * not in field declaration order, and leave every field they do not take at an empty string, zero
 * or a null map. The class-wide cache_extMap is built once at class load and handed to the decoder
 * for tag 12.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * All fields are public and mutable, so the bytes writeTo produces reflect whatever values the
 * fields hold when it runs. Only the strings and the map can be null; the numeric fields default
 * to zero.
 */
public final class KTVSoundSegmentInfo extends JceStruct {
   // Sample map telling the decoder which key and value types to read for extMap.
   public static Map<String, String> cache_extMap;
   private static final long serialVersionUID = 0L;
   public int dataSource;
   @Nullable
   public Map<String, String> extMap;
   public long lSegEnd;
   public long lSegStart;
   public long lSegTimestampMs;
   @Nullable
   public String sGameId;
   @Nullable
   public String sPrivinixMid;
   @Nullable
   public String sPlaySongId;
   @Nullable
   public String sRoomId;
   @Nullable
   public String sSegUrl;
   @Nullable
   public String sShowId;
   public long roomType;
   public long uUid;

   static {
          // Built in a static initializer so the map is ready before any readFrom passes it for
          // tag 12. One instance serves every object of this class rather than one per object.
          cache_extMap = new HashMap<>();
          cache_extMap.put("", "");
       }

   /**
    * Strings start empty, numbers start at zero and extMap starts null, so writing a freshly built
    * object emits tags 0 to 11 but not tag 12.
    */
   public KTVSoundSegmentInfo() {
          this.sPlaySongId = "";
          this.sPrivinixMid = "";
          this.lSegStart = 0L;
          this.lSegEnd = 0L;
          this.sSegUrl = "";
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
       }

   /**
    * Each longer constructor below adds the next field in tag order and repeats the defaults for
    * the rest. A null argument is stored as given, and writeTo then skips that string's tag.
    */
   public KTVSoundSegmentInfo(String sPlaySongId) {
          this.sPrivinixMid = "";
          this.lSegStart = 0L;
          this.lSegEnd = 0L;
          this.sSegUrl = "";
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid) {
          this.lSegStart = 0L;
          this.lSegEnd = 0L;
          this.sSegUrl = "";
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
       }

   /**
    * lSegStart, and lSegEnd in the next form, are stored without any check, so nothing here
    * requires the start value to be at most the end value.
    */
   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart) {
          this.lSegEnd = 0L;
          this.sSegUrl = "";
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd) {
          this.sSegUrl = "";
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl) {
          this.sRoomId = "";
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId) {
          this.sShowId = "";
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId) {
          this.sGameId = "";
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId) {
          this.uUid = 0L;
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
          this.sGameId = sGameId;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid) {
          this.lSegTimestampMs = 0L;
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
          this.sGameId = sGameId;
          this.uUid = uUid;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs) {
          this.dataSource = 0;
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
          this.sGameId = sGameId;
          this.uUid = uUid;
          this.lSegTimestampMs = lSegTimestampMs;
       }

   /**
    * dataSource is the only int among the numeric fields, so Java picks the int overloads of read
    * and write for it and the long overloads for the other five.
    */
   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, int dataSource) {
          this.roomType = 0L;
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
          this.sGameId = sGameId;
          this.uUid = uUid;
          this.lSegTimestampMs = lSegTimestampMs;
          this.dataSource = dataSource;
       }

   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, int dataSource, long roomType) {
          this.extMap = null;
          this.sPlaySongId = sPlaySongId;
          this.sPrivinixMid = sPrivinixMid;
          this.lSegStart = lSegStart;
          this.lSegEnd = lSegEnd;
          this.sSegUrl = sSegUrl;
          this.sRoomId = sRoomId;
          this.sShowId = sShowId;
          this.sGameId = sGameId;
          this.uUid = uUid;
          this.lSegTimestampMs = lSegTimestampMs;
          this.dataSource = dataSource;
          this.roomType = roomType;
       }

   /**
    * This is the only constructor that sets extMap. It stores the caller's map reference rather
    * than a copy, so later changes the caller makes to that map show up in the next writeTo.
    */
   public KTVSoundSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, int dataSource, long roomType, Map<String, String> extMap) {
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
        this.dataSource = dataSource;
        this.roomType = roomType;
        this.extMap = extMap;
    }

   /**
    * Each numeric read passes the field's current value as its first argument, and Java picks the
    * int or long overload from that argument's type. Changing a field's Java type therefore
    * changes how its tag is read. Every one of the thirteen reads passes false as its last
    * argument.
    */
   @Override
   public void readFrom(JceInputStream input) {
          this.sPlaySongId = input.readString(0, false);
          this.sPrivinixMid = input.readString(1, false);
          this.lSegStart = input.read(this.lSegStart, 2, false);
          this.lSegEnd = input.read(this.lSegEnd, 3, false);
          this.sSegUrl = input.readString(4, false);
          this.sRoomId = input.readString(5, false);
          this.sShowId = input.readString(6, false);
          this.sGameId = input.readString(7, false);
          this.uUid = input.read(this.uUid, 8, false);
          this.lSegTimestampMs = input.read(this.lSegTimestampMs, 9, false);
          this.dataSource = input.read(this.dataSource, 10, false);
          this.roomType = input.read(this.roomType, 11, false);
          // The decoder gets the shared cache_extMap rather than this object's extMap. The
          // returned value is cast to a raw Map and stored, replacing whatever reference extMap
          // held before.
          this.extMap = (Map)input.read(cache_extMap, 12, false);
       }

   @Override
   public void writeTo(JceOutputStream output) {
          // Strings are checked for null before writing, so a null field leaves its tag out of the
          // output. For example, with only sSegUrl null and extMap set, the output carries tags 0
          // to 3 and 5 to 12.
          String value = this.sPlaySongId;
          if (value != null) {
             output.write(value, 0);
          }

          value = this.sPrivinixMid;
          if (value != null) {
             output.write(value, 1);
          }

          // The long and int fields have no null state and are written with no check, so tags 2, 3
          // and 8 to 11 appear in every encoding.
          output.write(this.lSegStart, 2);
          output.write(this.lSegEnd, 3);
          value = this.sSegUrl;
          if (value != null) {
             output.write(value, 4);
          }

          value = this.sRoomId;
          if (value != null) {
             output.write(value, 5);
          }

          value = this.sShowId;
          if (value != null) {
             output.write(value, 6);
          }

          value = this.sGameId;
          if (value != null) {
             output.write(value, 7);
          }

          output.write(this.uUid, 8);
          output.write(this.lSegTimestampMs, 9);
          output.write(this.dataSource, 10);
          output.write(this.roomType, 11);
          // Tag 12 is written only when extMap is non-null. Among the constructors, only the full
          // thirteen-argument form can produce that.
          Map<String, String> map = this.extMap;
          if (map != null) {
             output.write(map, 12);
          }

       }
}
