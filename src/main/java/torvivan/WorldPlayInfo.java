/*
 * Groups a list of players with a text string and an integer game type, encoded under tags 0 to 2.
 * WorldCard nests these in its tag 8 list. The player list reuses WorldUserInfo, with
 * cache_vctPlayers as the decoding template.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldPlayInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<WorldUserInfo> cache_vctPlayers = new ArrayList<>();
    public static int cache_emGameType = 0;
    /**
     * Null by default, so a fresh instance writes no tag 0.
     */
    @Nullable
    public ArrayList<WorldUserInfo> vctPlayers = null;
    @Nullable
    public String strPlayText = "";
    /**
     * Tag 2, always written, so an unset type goes out as 0.
     */
    public int emGameType = 0;

    // 解码时用作列表元素类型的模板
    static {
        cache_vctPlayers.add(new WorldUserInfo());
    }

    public WorldPlayInfo() {
    }

    public WorldPlayInfo(ArrayList<WorldUserInfo> vctPlayers) {
        this.vctPlayers = vctPlayers;
    }

    public WorldPlayInfo(ArrayList<WorldUserInfo> vctPlayers, String strPlayText) {
        this.vctPlayers = vctPlayers;
        this.strPlayText = strPlayText;
    }

    public WorldPlayInfo(ArrayList<WorldUserInfo> vctPlayers, String strPlayText, int emGameType) {
        this.vctPlayers = vctPlayers;
        this.strPlayText = strPlayText;
        this.emGameType = emGameType;
    }

    /**
     * Reads in tag order, starting with the player list at tag 0, whose elements decode as
     * WorldUserInfo after the template's single element. The int takes its current value as the
     * default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctPlayers = (ArrayList<WorldUserInfo>) jceInputStream.read(cache_vctPlayers, 0, false);
        this.strPlayText = jceInputStream.readString(1, false);
        this.emGameType = jceInputStream.read(this.emGameType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list skips tag 0, while an empty list is still written.
        ArrayList<WorldUserInfo> vctPlayers = this.vctPlayers;
        if (vctPlayers != null) {
            jceOutputStream.write(vctPlayers, 0);
        }
        String strPlayText = this.strPlayText;
        if (strPlayText != null) {
            jceOutputStream.write(strPlayText, 1);
        }
        jceOutputStream.write(this.emGameType, 2);
    }
}
