/*
 * Response describing whether a room can be edited, carrying the edit-right flag, shop info, audit
 * status and current media configuration on JCE tags 0 to 3. readFrom uses the static Town and
 * TotalMediaConf instances as templates for the two struct tags. writeTo always writes the two int
 * fields and writes each struct only when it is non-null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.TotalMediaConf;
import solrelor.Town;

public final class GetModifyDataRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * Shared template instances used only to tell the input stream which struct types appear at
     * tags 1 and 3.
     */
    public static Town cache_stTownInfo = new Town();
    public static int cache_emAduitStatus = 0;
    public static TotalMediaConf cache_stMediaConf = new TotalMediaConf();

    /**
     * 是否有编辑权限 通过显示稿鉴权 0 无权限 1 有权限
     */
    public int iHasModifyRight = 0;
    /**
     * 门店信息
     */
    @Nullable
    public Town stTownInfo = null;
    /**
     * 是否有正在审核的稿件
     */
    public int emAduitStatus = 0;
    /**
     * 当前配置
     */
    @Nullable
    public TotalMediaConf stMediaConf = null;

    public GetModifyDataRsp() {

    }

    public GetModifyDataRsp(
            int iHasModifyRight,
            Town stTownInfo,
            int emAduitStatus,
            TotalMediaConf stMediaConf
    ) {
        this.iHasModifyRight = iHasModifyRight;
        this.stTownInfo = stTownInfo;
        this.emAduitStatus = emAduitStatus;
        this.stMediaConf = stMediaConf;
    }

    /**
     * stMediaConf stays null, so tag 3 is left out when this object is written.
     */
    public GetModifyDataRsp(
            int iHasModifyRight,
            Town stTownInfo,
            int emAduitStatus
    ) {
        this.iHasModifyRight = iHasModifyRight;
        this.stTownInfo = stTownInfo;
        this.emAduitStatus = emAduitStatus;
    }

    public GetModifyDataRsp(
            int iHasModifyRight,
            Town stTownInfo
    ) {
        this.iHasModifyRight = iHasModifyRight;
        this.stTownInfo = stTownInfo;
    }

    public GetModifyDataRsp(
            int iHasModifyRight
    ) {
        this.iHasModifyRight = iHasModifyRight;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // Both int reads fall back to the field's current value, so on a fresh instance a missing
        // tag 0 yields 0, the no-permission value.
        iHasModifyRight = _ois_.read(iHasModifyRight, 0, false);
        stTownInfo = (Town) _ois_.read(cache_stTownInfo, 1, false);
        emAduitStatus = _ois_.read(emAduitStatus, 2, false);
        stMediaConf = (TotalMediaConf) _ois_.read(cache_stMediaConf, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // Ints at tags 0 and 2 are always written; the structs at tags 1 and 3 only when present.
        _ojs_.write(iHasModifyRight, 0);
        if (null != stTownInfo) {
            _ojs_.write(stTownInfo, 1);
        }
        _ojs_.write(emAduitStatus, 2);
        if (null != stMediaConf) {
            _ojs_.write(stMediaConf, 3);
        }
    }

}
