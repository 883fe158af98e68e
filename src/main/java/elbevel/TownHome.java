/*
 * Carries a list of TownHomeItem records as one JCE struct under tag 0. writeTo skips the list
 * when it is null, and readFrom decodes it using the shared one-element cache_vctHomeList as a
 * sample of the element type.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownHome extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public java.util.ArrayList<elbevel.TownHomeItem> vctHomeList = null;
    
    /**
     * Holds a single empty TownHomeItem so readFrom knows which element type to build for tag 0;
     * this one list is shared by every instance.
     */
    public static java.util.ArrayList<elbevel.TownHomeItem> cache_vctHomeList;
    static {
        cache_vctHomeList = new java.util.ArrayList<elbevel.TownHomeItem>();
        elbevel.TownHomeItem stHomeItem = new elbevel.TownHomeItem();
        cache_vctHomeList.add(stHomeItem);
    }

    public TownHome() {
        this.vctHomeList = null;
    }

    public TownHome(java.util.ArrayList<elbevel.TownHomeItem> vctHomeList) {
        this.vctHomeList = vctHomeList;
    }
    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctHomeList != null) {
            _os.write(vctHomeList, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctHomeList =  (java.util.ArrayList<elbevel.TownHomeItem>)_is.read(cache_vctHomeList, 0, false);

    }

}
