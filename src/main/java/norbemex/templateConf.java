/*
 * Holds one template's configuration as seven optional strings, an id, a scene URL, a name, three
 * display texts and a square cover URL, carried under JCE tags 0 to 6. readFrom assigns each field
 * from its tag in ascending order with no tag required, and writeTo emits the same tags in the
 * same order, skipping any field that is null. Every field starts as an empty string, so a
 * default-built instance writes all seven tags.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * All fields are strings, so any tag here can be left out of the output by setting its field to
 * null.
 */
public final class templateConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTemplateId = "";
    @Nullable
    public String strSceneUrl = "";
    @Nullable
    public String strTemplateName = "";
    @Nullable
    public String strWeixinCardText = "";
    @Nullable
    public String strWeixinLoadingPageText = "";
    @Nullable
    public String strKgDynamicText = "";
    @Nullable
    public String strSquareCoverUrl = "";

    public templateConf() {
    }

    /**
     * Each constructor adds one field in tag order. For example, new templateConf("t1", "s") sets
     * tags 0 and 1 and leaves tags 2 to 6 as empty strings, which writeTo still writes because
     * only null is skipped.
     */
    public templateConf(String strTemplateId) {
        this.strTemplateId = strTemplateId;
    }

    public templateConf(String strTemplateId, String strSceneUrl) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
    }

    public templateConf(String strTemplateId, String strSceneUrl, String strTemplateName) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
        this.strTemplateName = strTemplateName;
    }

    public templateConf(String strTemplateId, String strSceneUrl, String strTemplateName, String strWeixinCardText) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
        this.strTemplateName = strTemplateName;
        this.strWeixinCardText = strWeixinCardText;
    }

    public templateConf(String strTemplateId, String strSceneUrl, String strTemplateName, String strWeixinCardText, String strWeixinLoadingPageText) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
        this.strTemplateName = strTemplateName;
        this.strWeixinCardText = strWeixinCardText;
        this.strWeixinLoadingPageText = strWeixinLoadingPageText;
    }

    public templateConf(String strTemplateId, String strSceneUrl, String strTemplateName, String strWeixinCardText, String strWeixinLoadingPageText, String strKgDynamicText) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
        this.strTemplateName = strTemplateName;
        this.strWeixinCardText = strWeixinCardText;
        this.strWeixinLoadingPageText = strWeixinLoadingPageText;
        this.strKgDynamicText = strKgDynamicText;
    }

    /**
     * Full form setting all seven fields; a null argument is stored as null, and writeTo then
     * omits its tag.
     */
    public templateConf(String strTemplateId, String strSceneUrl, String strTemplateName, String strWeixinCardText, String strWeixinLoadingPageText, String strKgDynamicText, String strSquareCoverUrl) {
        this.strTemplateId = strTemplateId;
        this.strSceneUrl = strSceneUrl;
        this.strTemplateName = strTemplateName;
        this.strWeixinCardText = strWeixinCardText;
        this.strWeixinLoadingPageText = strWeixinLoadingPageText;
        this.strKgDynamicText = strKgDynamicText;
        this.strSquareCoverUrl = strSquareCoverUrl;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.strTemplateId = jce.readString(0, false);
        this.strSceneUrl = jce.readString(1, false);
        this.strTemplateName = jce.readString(2, false);
        this.strWeixinCardText = jce.readString(3, false);
        this.strWeixinLoadingPageText = jce.readString(4, false);
        this.strKgDynamicText = jce.readString(5, false);
        this.strSquareCoverUrl = jce.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        if (this.strTemplateId != null) {
            jce.write(this.strTemplateId, 0);
        }

        if (this.strSceneUrl != null) {
            jce.write(this.strSceneUrl, 1);
        }

        if (this.strTemplateName != null) {
            jce.write(this.strTemplateName, 2);
        }

        if (this.strWeixinCardText != null) {
            jce.write(this.strWeixinCardText, 3);
        }

        if (this.strWeixinLoadingPageText != null) {
            jce.write(this.strWeixinLoadingPageText, 4);
        }

        if (this.strKgDynamicText != null) {
            jce.write(this.strKgDynamicText, 5);
        }

        // Tag 6 is written last, which keeps the ascending tag order that readFrom follows.
        if (this.strSquareCoverUrl != null) {
            jce.write(this.strSquareCoverUrl, 6);
        }

    }
}
