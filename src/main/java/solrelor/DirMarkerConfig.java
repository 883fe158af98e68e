/*
 * Encodes a direction value with a list of MarkerGroupItem. Tag 0 holds the direction and is
 * always written, while tag 1 holds the list and is written only when non-null. readFrom reads
 * both as optional fields.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 某方向的Marker分组配置
 */
public final class DirMarkerConfig extends JceStruct {
    /**
     * This has no initializer and stays null until the static block runs at class load, which
     * happens before any readFrom can use it for tag 1.
     */
    public static ArrayList<MarkerGroupItem> cache_vctMarkerConfigs;
    public static int cache_emDirection;
    private static final long serialVersionUID = 0L;
    public int emDirection = 0;
    @Nullable
    public ArrayList<MarkerGroupItem> vctMarkerConfigs = null;

    public DirMarkerConfig() {

    }

    public DirMarkerConfig(int emDirection) {
        this.emDirection = emDirection;
    }

    public DirMarkerConfig(int emDirection, ArrayList<MarkerGroupItem> vctMarkerConfigs) {
        this.emDirection = emDirection;
        this.vctMarkerConfigs = vctMarkerConfigs;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emDirection, 0);
        if (null != this.vctMarkerConfigs) {
            _os.write(this.vctMarkerConfigs, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emDirection = _is.read(this.emDirection, 0, false);
        this.vctMarkerConfigs = (ArrayList<MarkerGroupItem>) _is.read(cache_vctMarkerConfigs, 1, false);
    }

    static {
        // The template is created here and given one MarkerGroupItem, so the list's element type
        // is known when reading.
        cache_vctMarkerConfigs = new ArrayList<>();
        cache_vctMarkerConfigs.add(new MarkerGroupItem());
    }
}
