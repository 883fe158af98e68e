/*
 * A mutable record of 26 public fields (7 ints, 17 strings and 2 integer/string lists) that a JCE
 * stream can write and read by numeric tag. writeTo emits the fields in ascending tag order, and
 * readFrom reads them back from the same tags. The two methods must agree on every tag number,
 * because the tag, not the field's position, identifies a value in the stream. The static cache
 * lists are shared by every instance and are only handed to the reader as list prototypes. The
 * telescoping constructors fill a prefix of the fields in declaration order and leave the rest at
 * their initial values.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * The wire tags are 0 and 1 for the first two ints, the even numbers 2 to 20 for the ten strings
 * that follow, and 22 to 35 for the remaining fields. The odd tags 3 to 21 are not used here, so
 * adding a field at one of them would also need a matching read in readFrom.
 */
public final class IdCardInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A static prototype list shared by all instances. readFrom passes it to the reader for tag 22
     * instead of a per-instance list. It is filled once, in the static block at the end of the
     * class, and is never assigned to an instance field.
     */
    public static ArrayList<Integer> cache_detail_errorcode = new ArrayList<>();
    /**
     * Left null by its declaration and assigned, with one sample element, only in the static
     * block. Class initialization runs that block before any readFrom call can use this list.
     */
    public static ArrayList<String> cache_detail_errormsg;
    /**
     * Tag 0. Like the other six int fields, it has no null state, so writeTo always emits it, even
     * when it is still 0.
     */
    public int iAppid = 0;
    public int iModifyTime = 0;
    /**
     * Starts as an empty string, which writeTo does emit. Only a null value, set through a
     * constructor, by a caller or by readFrom, makes writeTo skip tag 2.
     */
    @Nullable
    public String name = "";
    @Nullable
    public String sex = "";
    @Nullable
    public String nation = "";
    @Nullable
    public String birth = "";
    @Nullable
    public String address = "";
    @Nullable
    public String id = "";
    @Nullable
    public String frontimage = "";
    @Nullable
    public String valid_date = "";
    @Nullable
    public String authority = "";
    @Nullable
    public String backimage = "";
    /**
     * Null by default, unlike the string fields. A new instance therefore omits tag 22 unless a
     * list is assigned. An empty but non-null list is still written.
     */
    @Nullable
    public ArrayList<Integer> detail_errorcode = null;
    /**
     * Tag 23, parallel to detail_errorcode. The code does not check that the two lists have equal
     * lengths or matching entries.
     */
    @Nullable
    public ArrayList<String> detail_errormsg = null;
    /**
     * iCreateTime, iStatus, iCommitTime and iValidateFrom take the consecutive tags 24 to 27. Tag
     * 28 goes to image_url before the int sequence resumes at 29.
     */
    public int iCreateTime = 0;
    public int iStatus = 0;
    public int iCommitTime = 0;
    public int iValidateFrom = 0;
    @Nullable
    public String image_url = "";
    public int iValidateStatus = 0;
    @Nullable
    public String strValidateName = "";
    @Nullable
    public String strValidateID = "";
    @Nullable
    public String strLipSeqNo = "";
    @Nullable
    public String strSelfieImage = "";
    @Nullable
    public String enName = "";
    @Nullable
    public String enIdNo = "";

    /**
     * Writes every int field unconditionally and every string or list field only when it is
     * non-null, all in ascending tag order. For example, new IdCardInfo(7, 100, "A", null) writes
     * tag 0 = 7, tag 1 = 100 and tag 2 = "A". It skips tag 4 because sex is null, then writes the
     * empty strings at tags 6 to 20. It skips tags 22 and 23 because both lists are null. It then
     * writes zeros at 24 to 27 and 29, and empty strings at 28 and 30 to 35.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int overload of write is used here. Passing a different numeric type would select
        // another overload, and the output would no longer match the int read in readFrom.
        jceOutputStream.write(this.iAppid, 0);
        jceOutputStream.write(this.iModifyTime, 1);
        // Each nullable field is copied to a local first, so the null check and the write see the
        // same reference even if the field is reassigned between them.
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
        String sex = this.sex;
        if (sex != null) {
            jceOutputStream.write(sex, 4);
        }
        String nation = this.nation;
        if (nation != null) {
            jceOutputStream.write(nation, 6);
        }
        String birth = this.birth;
        if (birth != null) {
            jceOutputStream.write(birth, 8);
        }
        String address = this.address;
        if (address != null) {
            jceOutputStream.write(address, 10);
        }
        String id = this.id;
        if (id != null) {
            jceOutputStream.write(id, 12);
        }
        String frontimage = this.frontimage;
        if (frontimage != null) {
            jceOutputStream.write(frontimage, 14);
        }
        String valid_date = this.valid_date;
        if (valid_date != null) {
            jceOutputStream.write(valid_date, 16);
        }
        String authority = this.authority;
        if (authority != null) {
            jceOutputStream.write(authority, 18);
        }
        String backimage = this.backimage;
        if (backimage != null) {
            jceOutputStream.write(backimage, 20);
        }
        // The list is passed to write as a whole. Its element type must stay Integer to match the
        // Integer sample in cache_detail_errorcode, which readFrom uses for this tag.
        ArrayList<Integer> detail_errorcode = this.detail_errorcode;
        if (detail_errorcode != null) {
            jceOutputStream.write(detail_errorcode, 22);
        }
        // The String elements here must match the String sample that the static block puts in
        // cache_detail_errormsg for tag 23.
        ArrayList<String> detail_errormsg = this.detail_errormsg;
        if (detail_errormsg != null) {
            jceOutputStream.write(detail_errormsg, 23);
        }
        // These four ints have no null check, so a receiver always gets tags 24 to 27, even from a
        // default-constructed instance.
        jceOutputStream.write(this.iCreateTime, 24);
        jceOutputStream.write(this.iStatus, 25);
        jceOutputStream.write(this.iCommitTime, 26);
        jceOutputStream.write(this.iValidateFrom, 27);
        // Tag 28 sits between the int runs 24–27 and 29, which keeps the tags written in ascending
        // order.
        String image_url = this.image_url;
        if (image_url != null) {
            jceOutputStream.write(image_url, 28);
        }
        // Tag 29 is written unconditionally, like the other ints, between image_url at 28 and the
        // six trailing strings at 30 to 35.
        jceOutputStream.write(this.iValidateStatus, 29);
        String strValidateName = this.strValidateName;
        if (strValidateName != null) {
            jceOutputStream.write(strValidateName, 30);
        }
        String strValidateID = this.strValidateID;
        if (strValidateID != null) {
            jceOutputStream.write(strValidateID, 31);
        }
        // Tags 30 to 35 are the last six string fields. Each is skipped when null, so the stream
        // may end at any tag from 29 to 35.
        String strLipSeqNo = this.strLipSeqNo;
        if (strLipSeqNo != null) {
            jceOutputStream.write(strLipSeqNo, 32);
        }
        String strSelfieImage = this.strSelfieImage;
        if (strSelfieImage != null) {
            jceOutputStream.write(strSelfieImage, 33);
        }
        String enName = this.enName;
        if (enName != null) {
            jceOutputStream.write(enName, 34);
        }
        String enIdNo = this.enIdNo;
        if (enIdNo != null) {
            jceOutputStream.write(enIdNo, 35);
        }
    }

    /**
     * Overwrites every field from the stream, using the same tags as writeTo and passing false for
     * each field, so no tag is mandatory. The string and list fields take whatever the reader
     * returns directly, which replaces any value set earlier, including the "" initial values.
     * Calling readFrom on an instance that already holds data therefore does not merge; each field
     * reflects only what this call reads.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For the ints, the field's current value is passed alongside the tag, and the result is
        // assigned back to the same field.
        this.iAppid = jceInputStream.read(this.iAppid, 0, false);
        this.iModifyTime = jceInputStream.read(this.iModifyTime, 1, false);
        // Strings are read by tag only, with no current value passed. Whatever readString returns
        // for tag 2 becomes the name field, whether or not the tag is present.
        this.name = jceInputStream.readString(2, false);
        this.sex = jceInputStream.readString(4, false);
        this.nation = jceInputStream.readString(6, false);
        this.birth = jceInputStream.readString(8, false);
        this.address = jceInputStream.readString(10, false);
        this.id = jceInputStream.readString(12, false);
        this.frontimage = jceInputStream.readString(14, false);
        this.valid_date = jceInputStream.readString(16, false);
        this.authority = jceInputStream.readString(18, false);
        this.backimage = jceInputStream.readString(20, false);
        // The shared static list, not the instance field, is passed as the prototype, so it must
        // already hold its Integer sample. The returned object is cast to a raw ArrayList and
        // stored without element type checks, so a mismatched element type would surface only when
        // an element is used.
        this.detail_errorcode = (ArrayList) jceInputStream.read(cache_detail_errorcode, 22, false);
        // Same pattern as tag 22, with the String-typed prototype. The static block must have run
        // and assigned this list, or the reader would receive null here.
        this.detail_errormsg = (ArrayList) jceInputStream.read(cache_detail_errormsg, 23, false);
        // Tags 24 to 27 go back into the same int fields they were written from, in the same
        // order.
        this.iCreateTime = jceInputStream.read(this.iCreateTime, 24, false);
        this.iStatus = jceInputStream.read(this.iStatus, 25, false);
        this.iCommitTime = jceInputStream.read(this.iCommitTime, 26, false);
        this.iValidateFrom = jceInputStream.read(this.iValidateFrom, 27, false);
        // image_url is read from tag 28, which sits between the int reads 27 and 29, mirroring
        // writeTo.
        this.image_url = jceInputStream.readString(28, false);
        this.iValidateStatus = jceInputStream.read(this.iValidateStatus, 29, false);
        this.strValidateName = jceInputStream.readString(30, false);
        this.strValidateID = jceInputStream.readString(31, false);
        this.strLipSeqNo = jceInputStream.readString(32, false);
        this.strSelfieImage = jceInputStream.readString(33, false);
        this.enName = jceInputStream.readString(34, false);
        // The last read is tag 35. Tags beyond it are not read into any field.
        this.enIdNo = jceInputStream.readString(35, false);
    }

    /**
     * Leaves every field at its declared initial value: ints 0, strings "", lists null.
     */
    public IdCardInfo() {
    }

    /**
     * Each following constructor sets one more field than the previous one, in declaration order.
     * This one sets only iAppid; all other fields keep their initial values.
     */
    public IdCardInfo(int iAppid) {
        this.iAppid = iAppid;
    }

    public IdCardInfo(int iAppid, int iModifyTime) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
    }

    /**
     * A null name passed here is stored as is and makes writeTo skip tag 2.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
    }

    /**
     * The caller's list reference is stored directly, so later changes the caller makes to that
     * list show up in this instance and in what writeTo emits.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
    }

    /**
     * Both list arguments are stored by reference. Passing null for either keeps the matching tag,
     * 22 or 23, out of writeTo's output.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
    }

    /**
     * From here the constructors add the int fields. Each omitted trailing field stays 0 or ""
     * rather than null, so writeTo still emits it.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
    }

    /**
     * Sets the first 19 fields. iValidateStatus and the six trailing strings keep their initial
     * values.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName, String strValidateID) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
        this.strValidateID = strValidateID;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName, String strValidateID, String strLipSeqNo) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
        this.strValidateID = strValidateID;
        this.strLipSeqNo = strLipSeqNo;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName, String strValidateID, String strLipSeqNo, String strSelfieImage) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
        this.strValidateID = strValidateID;
        this.strLipSeqNo = strLipSeqNo;
        this.strSelfieImage = strSelfieImage;
    }

    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName, String strValidateID, String strLipSeqNo, String strSelfieImage, String enName) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
        this.strValidateID = strValidateID;
        this.strLipSeqNo = strLipSeqNo;
        this.strSelfieImage = strSelfieImage;
        this.enName = enName;
    }

    /**
     * Sets all 26 instance fields, one parameter each, in the same order as the tags 0–2, 4–20 and
     * 22–35.
     */
    public IdCardInfo(int iAppid, int iModifyTime, String name, String sex, String nation, String birth, String address, String id, String frontimage, String valid_date, String authority, String backimage, ArrayList<Integer> detail_errorcode, ArrayList<String> detail_errormsg, int iCreateTime, int iStatus, int iCommitTime, int iValidateFrom, String image_url, int iValidateStatus, String strValidateName, String strValidateID, String strLipSeqNo, String strSelfieImage, String enName, String enIdNo) {
        this.iAppid = iAppid;
        this.iModifyTime = iModifyTime;
        this.name = name;
        this.sex = sex;
        this.nation = nation;
        this.birth = birth;
        this.address = address;
        this.id = id;
        this.frontimage = frontimage;
        this.valid_date = valid_date;
        this.authority = authority;
        this.backimage = backimage;
        this.detail_errorcode = detail_errorcode;
        this.detail_errormsg = detail_errormsg;
        this.iCreateTime = iCreateTime;
        this.iStatus = iStatus;
        this.iCommitTime = iCommitTime;
        this.iValidateFrom = iValidateFrom;
        this.image_url = image_url;
        this.iValidateStatus = iValidateStatus;
        this.strValidateName = strValidateName;
        this.strValidateID = strValidateID;
        this.strLipSeqNo = strLipSeqNo;
        this.strSelfieImage = strSelfieImage;
        this.enName = enName;
        this.enIdNo = enIdNo;
    }

    // Sample elements give the reader the element types of the list fields.
    static {
        // Runs after the initializer at the cache_detail_errorcode declaration, because static
        // initializers execute in textual order, so the list already exists here. The single 0
        // gives the reader an Integer element to model tag 22's entries on.
        cache_detail_errorcode.add(0);
        // This list is built and assigned before its sample is added, so readFrom never sees a
        // null or empty prototype for tag 23.
        ArrayList<String> errormsgList = new ArrayList<>();
        cache_detail_errormsg = errormsgList;
        errormsgList.add("");
    }
}
