/*
 * Decodes and encodes a template-component reply, pairing each object field with a static sample
 * that readFrom passes to the stream. cache_mapComponent serves the map and
 * cache_stDefaultComponent the default component. writeTo emits only non-null fields, so a freshly
 * built object writes just the empty trace id. The constructors fill fields in tag order and leave
 * the later ones null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.CompositionalComponentPrototype;

/**
 * Response with a trace id (tag 0), a component map keyed by Long (tag 1) and a default component
 * (tag 2). The component type comes from solrelor.
 */
public final class ExteriorTemplateComponentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    @Nullable
    public Map<Long, CompositionalComponentPrototype> mapComponent;
    @Nullable
    public CompositionalComponentPrototype stDefaultComponent;
    public ExteriorTemplateComponentRsp() {
        this.strTraceId = "";
        this.mapComponent = null;
        this.stDefaultComponent = null;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.mapComponent = (Map)is.read(cache_mapComponent, 1, false);
        // The value is cast to CompositionalComponentPrototype, and the field stores whatever the
        // stream returns. cache_stDefaultComponent is passed only as the sample.
        this.stDefaultComponent = (CompositionalComponentPrototype)is.read(cache_stDefaultComponent, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.strTraceId != null) {
            os.write(this.strTraceId, 0);
        }

        // Tags 1 and 2 are checked separately, so either may be written alone. For example, a
        // response with a trace id and only a default component carries tags 0 and 2.
        if (this.mapComponent != null) {
            os.write(this.mapComponent, 1);
        }

        if (this.stDefaultComponent != null) {
            os.write(this.stDefaultComponent, 2);
        }

    }

    public ExteriorTemplateComponentRsp(String strTraceId) {
        this.mapComponent = null;
        this.stDefaultComponent = null;
        this.strTraceId = strTraceId;
    }

    public ExteriorTemplateComponentRsp(String strTraceId, Map<Long, CompositionalComponentPrototype> mapComponent) {
        this.stDefaultComponent = null;
        this.strTraceId = strTraceId;
        this.mapComponent = mapComponent;
    }

    public ExteriorTemplateComponentRsp(String strTraceId, Map<Long, CompositionalComponentPrototype> mapComponent, CompositionalComponentPrototype stDefaultComponent) {
        this.strTraceId = strTraceId;
        this.mapComponent = mapComponent;
        this.stDefaultComponent = stDefaultComponent;
    }


    /**
     * Static and shared by all instances. The static block below gives it one entry: key 0L with a
     * default CompositionalComponentPrototype.
     */
    public static Map<Long, CompositionalComponentPrototype> cache_mapComponent = new HashMap();

    /**
     * Left unassigned here and set in the static block, so it is non-null once the class is
     * initialised.
     */
    public static CompositionalComponentPrototype cache_stDefaultComponent;

    static {
        cache_mapComponent.put(0L, new CompositionalComponentPrototype());
        cache_stDefaultComponent = new CompositionalComponentPrototype();
    }
}
