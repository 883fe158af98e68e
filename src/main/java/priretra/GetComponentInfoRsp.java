/*
 * Carries an item's detail response, made of an object prototype, a component prototype and a
 * compositional component prototype, and converts it to and from JCE tagged binary data. readFrom
 * decodes tags 0, 1 and 2 into the three fields, passing the matching static cache_ instance so
 * the stream knows which struct type each tag holds. writeTo writes the same tags, but only for
 * fields that are non-null. The two methods must keep the same tag-to-field mapping, or a peer
 * will decode values into the wrong fields.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.ComponentPrototype;
import solrelor.CompositionalComponentPrototype;
import solrelor.ObjectPrototype;

/**
 * 物品详情
 */
public final class GetComponentInfoRsp extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * Static template instances shared by every GetComponentInfoRsp; they are passed to the input
     * stream only to tell it the struct type expected at each tag.
     */
    public static ObjectPrototype cache_stObjectPrototype = new ObjectPrototype();
    public static ComponentPrototype cache_stComponentPrototype = new ComponentPrototype();
    public static CompositionalComponentPrototype cache_stCompositionalComponentPrototype = new CompositionalComponentPrototype();

    /**
     * 物品信息
     */
    @Nullable
    public ObjectPrototype stObjectPrototype = null;
    /**
     * 物品组件信息
     */
    @Nullable
    public ComponentPrototype stComponentPrototype = null;
    /**
     * 物品组设置信息
     */
    @Nullable
    public CompositionalComponentPrototype stCompositionalComponentPrototype = null;

    public GetComponentInfoRsp() {

    }

    public GetComponentInfoRsp(
            ObjectPrototype stObjectPrototype,
            ComponentPrototype stComponentPrototype,
            CompositionalComponentPrototype stCompositionalComponentPrototype
    ) {
        this.stObjectPrototype = stObjectPrototype;
        this.stComponentPrototype = stComponentPrototype;
        this.stCompositionalComponentPrototype = stCompositionalComponentPrototype;
    }

    /**
     * Fields not passed here stay null, so writeTo leaves their tags out of the output.
     */
    public GetComponentInfoRsp(
            ObjectPrototype stObjectPrototype,
            ComponentPrototype stComponentPrototype
    ) {
        this.stObjectPrototype = stObjectPrototype;
        this.stComponentPrototype = stComponentPrototype;
    }

    public GetComponentInfoRsp(
            ObjectPrototype stObjectPrototype
    ) {
        this.stObjectPrototype = stObjectPrototype;
    }

    @Override
    public void readFrom(JceInputStream _ois_) {
        // Tag numbers must match those in writeTo; the false flag marks each tag as optional, so
        // an input with only tag 0 still decodes.
        stObjectPrototype = (ObjectPrototype) _ois_.read(cache_stObjectPrototype, 0, false);
        stComponentPrototype = (ComponentPrototype) _ois_.read(cache_stComponentPrototype, 1, false);
        stCompositionalComponentPrototype = (CompositionalComponentPrototype) _ois_.read(cache_stCompositionalComponentPrototype, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _ojs_) {
        // Each null field is skipped entirely, so its tag is absent from the output rather than
        // written as an empty struct.
        if (null != stObjectPrototype) {
            _ojs_.write(stObjectPrototype, 0);
        }
        if (null != stComponentPrototype) {
            _ojs_.write(stComponentPrototype, 1);
        }
        if (null != stCompositionalComponentPrototype) {
            _ojs_.write(stCompositionalComponentPrototype, 2);
        }
    }

}
