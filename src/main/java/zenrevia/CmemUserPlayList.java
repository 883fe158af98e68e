/*
 * Wraps a list of CmemGameInfo entries as a JCE struct under tag 0; the list defaults to null
 * rather than empty, and writeTo writes nothing when it is null.
 */
package zenrevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserPlayList extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * 正在玩的游戏列表
     */
    @Nullable
    public ArrayList<CmemGameInfo> vctGames = null;

    public CmemUserPlayList() {

    }

    public CmemUserPlayList(ArrayList<CmemGameInfo> vctGames) {
        this.vctGames = vctGames;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The shared static list, filled at class load with one default CmemGameInfo, is passed to
        // read, and the result is cast unchecked to the element type.
        this.vctGames = (ArrayList<CmemGameInfo>) _os.read(cache_vctGames, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctGames) {
            _os.write(this.vctGames, 0);
        }
    }

    public static ArrayList<CmemGameInfo> cache_vctGames;

    static {
        cache_vctGames = new ArrayList<CmemGameInfo>();
        CmemGameInfo info = new CmemGameInfo();
        cache_vctGames.add(info);
    }
}
