/*
 * Holds one island record, made up of a room id string, a list of ResidentIslandHomeMeta entries,
 * a state code and two long fields, under JCE tags 0 to 4. Decoding tag 1 turns each list element
 * into a ResidentIslandHomeMeta, using the one-element template built in the static block. writeTo
 * omits the string or the list when either is null and always emits the three numeric fields.
 */
package norvovel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class ResidentIslandMeta extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one default ResidentIslandHomeMeta so the decoder at tag 1 knows which element type to
     * build.
     */
    public static ArrayList<ResidentIslandHomeMeta> cache_vecIslandHomeList;
    public static int cache_emIslandState;

    @Nullable
    public String strRoomid = "";


    /**
     * Starts as null, unlike strRoomid, which starts as an empty string; a null in either field
     * makes writeTo skip its tag.
     */
    @Nullable
    public ArrayList<ResidentIslandHomeMeta> vecIslandHomeList = null;  // 岛屿上 小屋信息
    public int emIslandState = 0;                                       // 当前岛屿状态
    public long uCreateTs = 0;                                          // 岛屿创建时间
    public long uDestoryTs = 0;                                         // 岛屿销毁时间


    public ResidentIslandMeta() {
    }

    public ResidentIslandMeta(String strRoomid) {
        this.strRoomid = strRoomid;
    }

    /**
     * Stores the list passed in as is, so the caller's later changes to it appear in the next
     * writeTo output.
     */
    public ResidentIslandMeta(String strRoomid, ArrayList<ResidentIslandHomeMeta> vecIslandHomeList) {
        this.strRoomid = strRoomid;
        this.vecIslandHomeList = vecIslandHomeList;
    }

    public ResidentIslandMeta(String strRoomid, ArrayList<ResidentIslandHomeMeta> vecIslandHomeList, int emIslandState) {
        this.strRoomid = strRoomid;
        this.vecIslandHomeList = vecIslandHomeList;
        this.emIslandState = emIslandState;
    }

    public ResidentIslandMeta(String strRoomid, ArrayList<ResidentIslandHomeMeta> vecIslandHomeList, int emIslandState, long uCreateTs) {
        this.strRoomid = strRoomid;
        this.vecIslandHomeList = vecIslandHomeList;
        this.emIslandState = emIslandState;
        this.uCreateTs = uCreateTs;
    }

    public ResidentIslandMeta(String strRoomid, ArrayList<ResidentIslandHomeMeta> vecIslandHomeList, int emIslandState, long uCreateTs, long uDestoryTs) {
        this.strRoomid = strRoomid;
        this.vecIslandHomeList = vecIslandHomeList;
        this.emIslandState = emIslandState;
        this.uCreateTs = uCreateTs;
        this.uDestoryTs = uDestoryTs;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The string read gets no fallback argument, so strRoomid does not keep its previous
        // content the way the numeric fields below do.
        this.strRoomid = inputStream.readString(0, false);
        // Each element is decoded by ResidentIslandHomeMeta.readFrom, so every home follows that
        // class's tags 0 to 3.
        this.vecIslandHomeList = (ArrayList<ResidentIslandHomeMeta>)inputStream.read(cache_vecIslandHomeList, 1, false);
        this.emIslandState = inputStream.read(this.emIslandState, 2, false);
        this.uCreateTs = inputStream.read(this.uCreateTs, 3, false);
        this.uDestoryTs = inputStream.read(this.uDestoryTs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strRoomid != null)
            outputStream.write(this.strRoomid, 0);
        if (this.vecIslandHomeList != null)
            outputStream.write(this.vecIslandHomeList, 1);
        outputStream.write(this.emIslandState, 2);
        outputStream.write(this.uCreateTs, 3);
        outputStream.write(this.uDestoryTs, 4);
    }

    static {
        ResidentIslandHomeMeta residentIslandHomeMeta = new ResidentIslandHomeMeta();
        cache_vecIslandHomeList = new ArrayList<ResidentIslandHomeMeta>();
        cache_vecIslandHomeList.add(residentIslandHomeMeta);
        cache_emIslandState = 0;
    }
}
