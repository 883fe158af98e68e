/*
 * Response holding one page of the decoration panel's item list: the room type, the navigation
 * bar, the item previews, a paging token, a has-more flag and a total count. readFrom decodes tags
 * 0 to 5, using the static cache_ values as type templates for the struct and list fields. The
 * static initializer fills the list template before any instance decodes. writeTo writes the same
 * tags, skipping the navigation bar, list and string when they are null. Paging works by returning
 * strPassBack in the next request while bHasMore is true.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 店铺装修面板 拉取物品列表返回
 */
public final class GetComponentPanelRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    public static int cache_emType;
    /**
     * Static templates shared by every instance and passed to the input stream to name the type
     * expected at tags 1 and 2.
     */
    public static ComponentNavigationBar cache_stComponentNavigationBar = new ComponentNavigationBar();
    /**
     * Declared without a value; the static block at the end of the class sets it to a one-element
     * list, and that element gives the stream the element type ComponentPreview.
     */
    public static ArrayList<ComponentPreview> cache_vctComponents;

    /**
     * 房间类型
     */
    public int emType = 0;
    /**
     * 面板左侧导航栏内容
     */
    @Nullable
    public ComponentNavigationBar stComponentNavigationBar = null;
    /**
     * component列表
     */
    @Nullable
    public ArrayList<ComponentPreview> vctComponents = null;
    /**
     * 透传字段，用于翻页拉数据
     */
    @Nullable
    public String strPassBack = "";
    /**
     * 是否还有更多
     */
    public boolean bHasMore = false;
    /**
     * 总数量
     */
    public long uTotalNum = 0;

    public GetComponentPanelRsp() {

    }

    public GetComponentPanelRsp(
            int emType,
            ComponentNavigationBar stComponentNavigationBar,
            ArrayList<ComponentPreview> vctComponents,
            String strPassBack,
            boolean bHasMore,
            long uTotalNum
    ) {
        this.emType = emType;
        this.stComponentNavigationBar = stComponentNavigationBar;
        this.vctComponents = vctComponents;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uTotalNum = uTotalNum;
    }

    public GetComponentPanelRsp(
            int emType,
            ComponentNavigationBar stComponentNavigationBar,
            ArrayList<ComponentPreview> vctComponents,
            String strPassBack,
            boolean bHasMore
    ) {
        this.emType = emType;
        this.stComponentNavigationBar = stComponentNavigationBar;
        this.vctComponents = vctComponents;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    public GetComponentPanelRsp(
            int emType,
            ComponentNavigationBar stComponentNavigationBar,
            ArrayList<ComponentPreview> vctComponents,
            String strPassBack
    ) {
        this.emType = emType;
        this.stComponentNavigationBar = stComponentNavigationBar;
        this.vctComponents = vctComponents;
        this.strPassBack = strPassBack;
    }

    public GetComponentPanelRsp(
            int emType,
            ComponentNavigationBar stComponentNavigationBar,
            ArrayList<ComponentPreview> vctComponents
    ) {
        this.emType = emType;
        this.stComponentNavigationBar = stComponentNavigationBar;
        this.vctComponents = vctComponents;
    }

    /**
     * Fields beyond the navigation bar keep their defaults: vctComponents stays null and is not
     * written, while bHasMore false and uTotalNum 0 are still written.
     */
    public GetComponentPanelRsp(
            int emType,
            ComponentNavigationBar stComponentNavigationBar
    ) {
        this.emType = emType;
        this.stComponentNavigationBar = stComponentNavigationBar;
    }

    public GetComponentPanelRsp(
            int emType
    ) {
        this.emType = emType;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // emType, bHasMore and uTotalNum fall back to their current values when their tags are
        // missing, because each read passes the field as the fallback.
        emType = _ois_.read(emType, 0, false);
        stComponentNavigationBar = (ComponentNavigationBar) _ois_.read(cache_stComponentNavigationBar, 1, false);
        // The unchecked cast relies on the template list's element type; if tag 2 held other
        // elements, the error would only appear when an item is read from the list.
        vctComponents = (ArrayList<ComponentPreview>) _ois_.read(cache_vctComponents, 2, false);
        strPassBack = _ois_.readString(3, false);
        bHasMore = _ois_.read(bHasMore, 4, false);
        uTotalNum = _ois_.read(uTotalNum, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // Tags 0, 4 and 5 are always written; tags 1, 2 and 3 are written only for non-null
        // values, so an empty but non-null list is still sent.
        _ojs_.write(emType, 0);
        if (null != stComponentNavigationBar) {
            _ojs_.write(stComponentNavigationBar, 1);
        }
        if (null != vctComponents) {
            _ojs_.write(vctComponents, 2);
        }
        if (null != strPassBack) {
            _ojs_.write(strPassBack, 3);
        }
        _ojs_.write(bHasMore, 4);
        _ojs_.write(uTotalNum, 5);
    }

    static {
        // Runs once when the class loads, so the list template already holds its one sample
        // element before readFrom can be called.
        cache_vctComponents = new ArrayList<>();
        ComponentPreview preview = new ComponentPreview();
        cache_vctComponents.add(preview);
    }
}
