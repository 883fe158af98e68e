/*
 * Response mapping Integer keys to PhonePanelDetail entries under tag 0. The map starts null, and
 * writeTo emits nothing for tag 0 until it is set; readFrom decodes through the static cache map.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class GetPhonePanelDetailRsp extends JceStruct {
    /**
     * Sample map with one entry, key 0 to a default PhonePanelDetail. It is filled in by the
     * static block below and passed to readObject as the template for tag 0.
     */
    public static Map<Integer, PhonePanelDetail> cache_mapPhonePanelDetal = new HashMap();
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<Integer, PhonePanelDetail> mapPhonePanelDetal;

    static {
        Integer num = 0;
        PhonePanelDetail phonePanelDetail = new PhonePanelDetail();
        cache_mapPhonePanelDetal.put(num, phonePanelDetail);
    }

    public GetPhonePanelDetailRsp() {
        this.mapPhonePanelDetal = null;
    }

    public GetPhonePanelDetailRsp(Map<Integer, PhonePanelDetail> map) {
        this.mapPhonePanelDetal = map;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.mapPhonePanelDetal = (Map) reader.readObject(cache_mapPhonePanelDetal, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        Map<Integer, PhonePanelDetail> map = this.mapPhonePanelDetal;
        if (map != null) {
            writer.writeMap(map, 0);
        }
    }
}
