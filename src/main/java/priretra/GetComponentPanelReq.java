/*
 * Request for one page of the decoration panel's item list, serialized as JCE tagged fields 0 to
 * 5. The caller fills emType and the paging fields, either directly or through one of the
 * overloaded constructors, each taking a longer prefix of the field list. writeTo always emits the
 * five primitive fields and emits strPassBack only when it is non-null. readFrom reads the same
 * tags back, so the tag numbers in both methods must stay in step.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 店铺装修设置面板 拉取物品列表
 */
public final class GetComponentPanelReq extends JceStruct {

    private static final long serialVersionUID = 0;
    public static int cache_emType;

    /**
     * 房间类型
     */
    public int emType = 0;
    /**
     * 返回值中是否需要包含navigation_bar
     */
    public boolean bNavigationBar = false;
    /**
     * 用于翻页
     */
    @Nullable
    public String strPassBack = "";
    /**
     * 理解为分组的id
     */
    public long uMainType = 0;
    /**
     * 页码
     */
    public long uPageNum = 0;
    /**
     * 是否过滤地贴墙面
     */
    public boolean bFilterWallAndFloor = true;

    public GetComponentPanelReq() {

    }

    public GetComponentPanelReq(
            int emType,
            boolean bNavigationBar,
            String strPassBack,
            long uMainType,
            long uPageNum,
            boolean bFilterWallAndFloor
    ) {
        this.emType = emType;
        this.bNavigationBar = bNavigationBar;
        this.strPassBack = strPassBack;
        this.uMainType = uMainType;
        this.uPageNum = uPageNum;
        this.bFilterWallAndFloor = bFilterWallAndFloor;
    }

    /**
     * Only the first five fields are set, so bFilterWallAndFloor keeps its default of true; the
     * shorter constructors below likewise leave every unset field at its initializer value.
     */
    public GetComponentPanelReq(
            int emType,
            boolean bNavigationBar,
            String strPassBack,
            long uMainType,
            long uPageNum
    ) {
        this.emType = emType;
        this.bNavigationBar = bNavigationBar;
        this.strPassBack = strPassBack;
        this.uMainType = uMainType;
        this.uPageNum = uPageNum;
    }

    public GetComponentPanelReq(
            int emType,
            boolean bNavigationBar,
            String strPassBack,
            long uMainType
    ) {
        this.emType = emType;
        this.bNavigationBar = bNavigationBar;
        this.strPassBack = strPassBack;
        this.uMainType = uMainType;
    }

    public GetComponentPanelReq(
            int emType,
            boolean bNavigationBar,
            String strPassBack
    ) {
        this.emType = emType;
        this.bNavigationBar = bNavigationBar;
        this.strPassBack = strPassBack;
    }

    public GetComponentPanelReq(
            int emType,
            boolean bNavigationBar
    ) {
        this.emType = emType;
        this.bNavigationBar = bNavigationBar;
    }

    public GetComponentPanelReq(
            int emType
    ) {
        this.emType = emType;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // Each primitive read passes the field's current value as the fallback, so a missing tag
        // leaves that field unchanged; on a fresh instance, an input without tag 5 leaves
        // bFilterWallAndFloor at true.
        emType = _ois_.read(emType, 0, false);
        bNavigationBar = _ois_.read(bNavigationBar, 1, false);
        // readString takes no fallback, so unlike the primitive reads it cannot keep the current
        // strPassBack when tag 2 is missing; it assigns whatever the stream returns.
        strPassBack = _ois_.readString(2, false);
        uMainType = _ois_.read(uMainType, 3, false);
        uPageNum = _ois_.read(uPageNum, 4, false);
        bFilterWallAndFloor = _ois_.read(bFilterWallAndFloor, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // Primitives are written even when zero or false, so tags 0, 1, 3, 4 and 5 are always
        // present; tag 2 appears only when strPassBack is non-null.
        _ojs_.write(emType, 0);
        _ojs_.write(bNavigationBar, 1);
        if (null != strPassBack) {
            _ojs_.write(strPassBack, 2);
        }
        _ojs_.write(uMainType, 3);
        _ojs_.write(uPageNum, 4);
        _ojs_.write(bFilterWallAndFloor, 5);
    }

}
