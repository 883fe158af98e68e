/*
 * Describes one game inside a room component: an instance id, an internal game id, an integer game
 * type and an opaque byte array of game-defined data, bound to Jce tags 0 to 3. readFrom and
 * writeTo use matching tags. On write, the strings and the byte array are skipped when null, while
 * the type is always written. A static byte-array template, set up at class load, tells the
 * decoder what to read for tag 3.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 组件游戏信息
public final class ComponentGameInfo extends JceStruct {
    public static int cache_emGameType;
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strComponentInstanceId;               // 游戏组件实例id
    @Nullable
    public String strGameId;                            // 游戏组件内部id
    public int emGameType;                              // 游戏类型
    @Nullable
    public byte[] vctGameData;                          // 游戏自定义数据

    public ComponentGameInfo() {
        this.strComponentInstanceId = "";
        this.strGameId = "";
        this.emGameType = 0;
        this.vctGameData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strComponentInstanceId = jceInputStream.readString(0, false);
        this.strGameId = jceInputStream.readString(1, false);
        // The fallback is the current emGameType, so on a fresh object a missing tag 2 leaves it
        // at 0.
        this.emGameType = jceInputStream.read(this.emGameType, 2, false);
        // cache_vctGameData serves only as the type template for tag 3. The field starts null and
        // is marked @Nullable, so code that uses it should check for null.
        this.vctGameData = jceInputStream.read(cache_vctGameData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strComponentInstanceId = this.strComponentInstanceId;
        if (strComponentInstanceId != null) {
            jceOutputStream.write(strComponentInstanceId, 0);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 1);
        }
        // The type is written even when it is 0, so tag 2 is always present.
        jceOutputStream.write(this.emGameType, 2);
        byte[] vctGameData = this.vctGameData;
        if (vctGameData != null) {
            jceOutputStream.write(vctGameData, 3);
        }
    }

    public ComponentGameInfo(String strComponentInstanceId) {
        this.strGameId = "";
        this.emGameType = 0;
        this.vctGameData = null;
        this.strComponentInstanceId = strComponentInstanceId;
    }

    public ComponentGameInfo(String strComponentInstanceId, String strGameId) {
        this.emGameType = 0;
        this.vctGameData = null;
        this.strComponentInstanceId = strComponentInstanceId;
        this.strGameId = strGameId;
    }

    public ComponentGameInfo(String strComponentInstanceId, String strGameId, int emGameType) {
        this.vctGameData = null;
        this.strComponentInstanceId = strComponentInstanceId;
        this.strGameId = strGameId;
        this.emGameType = emGameType;
    }

    public ComponentGameInfo(String strComponentInstanceId, String strGameId, int emGameType, byte[] vctGameData) {
        this.strComponentInstanceId = strComponentInstanceId;
        this.strGameId = strGameId;
        this.emGameType = emGameType;
        this.vctGameData = vctGameData;
    }

    static {
        byte[] data = new byte[1];
        data[0] = 0;
        cache_vctGameData = data;
    }

    public static byte[] cache_vctGameData;
}
