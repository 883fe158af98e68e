/*
 * Response struct holding an optional string-to-string config map under tag 0, encoded in the same
 * way as the matching request.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetWnsConfigRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public Map<String, String> mapWnsConfig = null;

    public GetWnsConfigRsp()
    {

    }

    public GetWnsConfigRsp( Map<String, String> mapWnsConfig )
    {
        this.mapWnsConfig = mapWnsConfig;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The unchecked cast relies on the cache map holding String keys and String values.
        this.mapWnsConfig = (Map<String, String>)_os.read(cache_mapWnsConfig, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null map is not written, so the decoding side sees tag 0 as absent.
        if (null != this.mapWnsConfig) {
            _os.write(this.mapWnsConfig, 0);
        }
    }

    public static Map<String, String> cache_mapWnsConfig = new HashMap<String, String>();

    static
    {
        // The one entry put here serves only as a type example for readFrom. It is shared by every
        // instance and is never copied into mapWnsConfig.
        cache_mapWnsConfig.put( "", "" );
    }

}
