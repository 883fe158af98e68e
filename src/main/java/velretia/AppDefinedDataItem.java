/*
 * A key/value pair of strings at tags 0 and 1; writeTo leaves out whichever one is null, and
 * readFrom reads both as optional, in tag order.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 数据项
 */
public final class AppDefinedDataItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strKey = "";
    @Nullable
    public String strValue = "";

    public AppDefinedDataItem() {

    }

    /**
     * With only a key given, strValue keeps its empty-string default and is still written at tag
     * 1.
     */
    public AppDefinedDataItem(String strKey) {
        this.strKey = strKey;
    }

    public AppDefinedDataItem(String strKey, String strValue) {
        this.strKey = strKey;
        this.strValue = strValue;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.strKey = _is.readString(0, false);
        this.strValue = _is.readString(1, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strKey != null) {
            _os.write(strKey, 0);
        }
        if (this.strValue != null) {
            _os.write(strValue, 1);
        }

    }

}
