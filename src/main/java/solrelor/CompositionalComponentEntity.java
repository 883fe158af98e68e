/*
 * Pairs an id string, a Coordinate and a CompositionalComponentPrototype into a tagged record:
 * writeTo puts them under tags 1, 2 and 3, skipping nulls, and readFrom reads the same tags back
 * using shared static templates for the two nested types.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class CompositionalComponentEntity extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared templates passed to _is.read so the reader knows which nested type to build for tags
     * 2 and 3.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    public static CompositionalComponentPrototype cache_stPrototype = new CompositionalComponentPrototype();
    @Nullable
    public String strCompositionalComponentEntityId;
    @Nullable
    public Coordinate stCoordinate;
    @Nullable
    public CompositionalComponentPrototype stPrototype;

    /**
     * The id defaults to "" and is therefore still written; the other two fields default to null
     * and are omitted.
     */
    public CompositionalComponentEntity() {
        this.strCompositionalComponentEntityId = "";
        this.stCoordinate = null;
        this.stPrototype = null;
    }

    public CompositionalComponentEntity(String strCompositionalComponentEntityId, Coordinate stCoordinate, CompositionalComponentPrototype stPrototype) {
        this.strCompositionalComponentEntityId = strCompositionalComponentEntityId;
        this.stCoordinate = stCoordinate;
        this.stPrototype = stPrototype;
    }

    public CompositionalComponentEntity(String strCompositionalComponentEntityId, Coordinate stCoordinate) {
        this.stPrototype = null;
        this.strCompositionalComponentEntityId = strCompositionalComponentEntityId;
        this.stCoordinate = stCoordinate;
    }

    public CompositionalComponentEntity(String strCompositionalComponentEntityId) {
        this.stCoordinate = null;
        this.stPrototype = null;
        this.strCompositionalComponentEntityId = strCompositionalComponentEntityId;
    }

    /**
     * There is no tag 0 and no field is written unconditionally, so an object whose three fields
     * are all null writes nothing.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strCompositionalComponentEntityId != null) {
            _os.write(this.strCompositionalComponentEntityId, 1);
        }
        if (this.stCoordinate != null) {
            _os.write(this.stCoordinate, 2);
        }
        if (this.stPrototype != null) {
            _os.write(this.stPrototype, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is read with the required flag false, so an absent one does not stop decoding.
        this.strCompositionalComponentEntityId = _is.readString(1, false);
        this.stCoordinate = (Coordinate) _is.read(cache_stCoordinate, 2, false);
        this.stPrototype = (CompositionalComponentPrototype) _is.read(cache_stPrototype, 3, false);
    }
}
