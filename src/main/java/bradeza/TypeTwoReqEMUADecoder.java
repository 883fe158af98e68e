/*
 * Holds twelve optional strings and two optional string lists at JCE tags 0 to 13, decoded by
 * readFrom and encoded by writeTo in that same order. The telescoping constructors fill a prefix
 * of the fields in tag order and leave the rest at their defaults. The two static lists are shared
 * samples that readFrom hands to the stream when it decodes the list tags.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TypeTwoReqEMUADecoder extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * T68信息
     **/
    @Nullable
    public String T68 = "";

    /**
     * T121信息
     **/
    @Nullable
    public String T121 = "";

    /**
     * T122信息
     **/
    @Nullable
    public String T122 = "";

    /**
     * T123信息
     **/
    @Nullable
    public String T123 = "";

    /**
     * T124信息
     **/
    @Nullable
    public String T124 = "";

    /**
     * T125信息
     **/
    @Nullable
    public String T125 = "";

    /**
     * T126信息
     **/
    @Nullable
    public String T126 = "";

    /**
     * T127信息
     **/
    @Nullable
    public String T127 = "";

    /**
     * T253信息
     **/
    @Nullable
    public String T253 = "";

    /**
     * T254信息
     **/
    @Nullable
    public String T254 = "";

    /**
     * T255信息
     **/
    @Nullable
    public String T255 = "";

    /**
     * QIMEI信息
     **/
    @Nullable
    public String QIMEI = "";

    /**
     * Maps信息
     **/
    @Nullable
    public ArrayList<String> Maps = null;

    /**
     * 应用信息
     **/
    @Nullable
    public ArrayList<String> Apps = null;

    /**
     * Leaves every string field empty and both lists null, so writeTo on a fresh instance emits
     * tags 0 to 11, each with an empty string, and omits tags 12 and 13.
     */
    public TypeTwoReqEMUADecoder() {
    }

    /**
     * Each further constructor takes one more field in tag order, from T68 at tag 0 up to Apps at
     * tag 13; any field not passed keeps its default of an empty string or, for the lists, null.
     */
    public TypeTwoReqEMUADecoder(String T68) {
        this.T68 = T68;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121) {
        this.T68 = T68;
        this.T121 = T121;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253, String T254) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
        this.T254 = T254;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253, String T254, String T255) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
        this.T254 = T254;
        this.T255 = T255;
    }

    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253, String T254, String T255, String QIMEI) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
        this.T254 = T254;
        this.T255 = T255;
        this.QIMEI = QIMEI;
    }

    /**
     * Maps is stored by reference, so changes the caller later makes to that list show up in what
     * writeTo emits.
     */
    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253, String T254, String T255, String QIMEI, ArrayList<String> Maps) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
        this.T254 = T254;
        this.T255 = T255;
        this.QIMEI = QIMEI;
        this.Maps = Maps;
    }

    /**
     * The only constructor that sets all fourteen fields; with both lists supplied, writeTo emits
     * every tag from 0 to 13 unless some argument is null.
     */
    public TypeTwoReqEMUADecoder(String T68, String T121, String T122, String T123, String T124, String T125, String T126, String T127, String T253, String T254, String T255, String QIMEI, ArrayList<String> Maps, ArrayList<String> Apps) {
        this.T68 = T68;
        this.T121 = T121;
        this.T122 = T122;
        this.T123 = T123;
        this.T124 = T124;
        this.T125 = T125;
        this.T126 = T126;
        this.T127 = T127;
        this.T253 = T253;
        this.T254 = T254;
        this.T255 = T255;
        this.QIMEI = QIMEI;
        this.Maps = Maps;
        this.Apps = Apps;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings come from tags 0 to 11 in declaration order, so a field's tag is its position
        // here and not the number in its name: T68 sits at tag 0 and T253 at tag 8.
        this.T68 = jceInputStream.readString(0, false);
        this.T121 = jceInputStream.readString(1, false);
        this.T122 = jceInputStream.readString(2, false);
        this.T123 = jceInputStream.readString(3, false);
        this.T124 = jceInputStream.readString(4, false);
        this.T125 = jceInputStream.readString(5, false);
        this.T126 = jceInputStream.readString(6, false);
        this.T127 = jceInputStream.readString(7, false);
        this.T253 = jceInputStream.readString(8, false);
        this.T254 = jceInputStream.readString(9, false);
        this.T255 = jceInputStream.readString(10, false);
        this.QIMEI = jceInputStream.readString(11, false);
        // The list tags are decoded with cache_Maps and cache_Apps passed as samples of the
        // expected list type, and each result is cast to ArrayList<String>.
        this.Maps = (ArrayList<String>) jceInputStream.read(cache_Maps, 12, false);
        this.Apps = (ArrayList<String>) jceInputStream.read(cache_Apps, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is optional on output: a null string or list leaves its tag out entirely,
        // while an empty string is still written under its tag.
        if (this.T68 != null) {
            jceOutputStream.write(this.T68, 0);
        }
        if (this.T121 != null) {
            jceOutputStream.write(this.T121, 1);
        }
        if (this.T122 != null) {
            jceOutputStream.write(this.T122, 2);
        }
        if (this.T123 != null) {
            jceOutputStream.write(this.T123, 3);
        }
        if (this.T124 != null) {
            jceOutputStream.write(this.T124, 4);
        }
        if (this.T125 != null) {
            jceOutputStream.write(this.T125, 5);
        }
        if (this.T126 != null) {
            jceOutputStream.write(this.T126, 6);
        }
        if (this.T127 != null) {
            jceOutputStream.write(this.T127, 7);
        }
        // The tag steps from 7 to 8 here while the names step from T127 to T253; readFrom uses the
        // same mapping, and the two must change together.
        if (this.T253 != null) {
            jceOutputStream.write(this.T253, 8);
        }
        if (this.T254 != null) {
            jceOutputStream.write(this.T254, 9);
        }
        if (this.T255 != null) {
            jceOutputStream.write(this.T255, 10);
        }
        if (this.QIMEI != null) {
            jceOutputStream.write(this.QIMEI, 11);
        }
        // An empty list is not null, so it is still written under its tag; only a null list leaves
        // tag 12 or 13 absent.
        if (this.Maps != null) {
            jceOutputStream.write(this.Maps, 12);
        }
        if (this.Apps != null) {
            jceOutputStream.write(this.Apps, 13);
        }
    }

    /**
     * Public, static and shared by every instance; it is passed to read for tag 12 on each decode.
     */
    public static ArrayList<String> cache_Maps;

    static {
        // Filled once when the class loads, with a single String element.
        cache_Maps = new ArrayList<String>();
        cache_Maps.add("");
    }

    /**
     * Public, static and shared in the same way, passed to read for tag 13.
     */
    public static ArrayList<String> cache_Apps;

    static {
        // Filled once when the class loads, with a single String element, just like cache_Maps.
        cache_Apps = new ArrayList<String>();
        cache_Apps.add("");
    }

}
