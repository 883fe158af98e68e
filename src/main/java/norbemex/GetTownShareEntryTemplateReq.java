/*
 * Request struct holding uTemplateId at tag 0 and a list of Integer scene values at tag 1. writeTo
 * omits either field when it is null. readFrom reads both tags and passes the static
 * cache_vecScene as the template for the list.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownShareEntryTemplateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String uTemplateId = "";
    /**
     * The static block seeds this with a single Integer 0, which serves as the sample handed to
     * readValue for tag 1.
     */
    public static ArrayList<Integer> cache_vecScene = new ArrayList();
    @Nullable
    public ArrayList<Integer> vecScene = null;

    public GetTownShareEntryTemplateReq() {
    }

    public GetTownShareEntryTemplateReq(String uTemplateId) {
        this.uTemplateId = uTemplateId;
    }

    /**
     * vecScene is stored as given, not copied, so later changes the caller makes to that list show
     * up in the next writeTo.
     */
    public GetTownShareEntryTemplateReq(String uTemplateId, ArrayList<Integer> vecScene) {
        this.uTemplateId = uTemplateId;
        this.vecScene = vecScene;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uTemplateId = input.readString(0, false);
        this.vecScene = (ArrayList)input.readValue(cache_vecScene, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String value = this.uTemplateId;
        if (value != null) {
            output.writeString(value, 0);
        }

        ArrayList list = this.vecScene;
        if (list != null) {
            output.writeCollection(list, 1);
        }

    }

    static {
        Integer scene = 0;
        cache_vecScene.add(scene);
    }
}
