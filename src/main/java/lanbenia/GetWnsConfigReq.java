/*
 * Request struct holding an optional string-to-string map under tag 0. readFrom decodes it using
 * the static cache_mapExtra template, and writeTo omits it while it is null.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetWnsConfigReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public Map<String, String> mapExtra = null;

    public GetWnsConfigReq()
    {

    }

    public GetWnsConfigReq( Map<String, String> mapExtra )
    {
        this.mapExtra = mapExtra;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The static map is passed as a type sample; the field takes the map that read returns.
        this.mapExtra = (Map<String, String>)_os.read(cache_mapExtra, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.mapExtra) {
            _os.write(this.mapExtra, 0);
        }
    }

    public static Map<String, String> cache_mapExtra = new HashMap<String, String>();

    static
    {
        // A single String-to-String entry is put so the template shows both the key type and the
        // value type.
        cache_mapExtra.put( "", "" );
    }

}
