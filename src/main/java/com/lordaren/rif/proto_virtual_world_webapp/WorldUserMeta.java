/*
 * Carries one user's state in a virtual world as a tagged binary struct: an id, position and
 * direction vectors, a joined flag, sequence and model ids, and a list of control records. writeTo
 * emits tags 0 and 2 through 7, leaving tag 1 unused, and readFrom reads the same tags back in the
 * same ascending order. The static cache_ objects serve as type templates for the nested struct
 * and list fields.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldUserMeta extends JceStruct {
    /**
     * Static templates shared by all instances; readFrom hands them to the stream to describe the
     * expected type and stores whatever the stream returns.
     */
    public static Vec3 cache_stPosition = new Vec3();
    public static Vec3 cache_stDirection = new Vec3();
    public static ArrayList<UserControlData> cache_vctControlData = new ArrayList<UserControlData>();
    public long lUserId = 0L;
    public Vec3 stPosition = null;
    public Vec3 stDirection = null;
    public boolean bIsJoined = false;
    public long lSeqId = 0L;
    public long lModelId = 0L;
    public ArrayList<UserControlData> vctControlData = null;

    // Sample element so the decoder knows the list's element type
    static {
        cache_vctControlData.add(new UserControlData());
    }

    public WorldUserMeta() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the default, so a missing tag
        // leaves the field unchanged. The false flag marks the tag as not required.
        this.lUserId = jceInputStream.read(this.lUserId, 0, false);
        this.stPosition = (Vec3) jceInputStream.read(cache_stPosition, 2, false);
        this.stDirection = (Vec3) jceInputStream.read(cache_stDirection, 3, false);
        this.bIsJoined = jceInputStream.read(this.bIsJoined, 4, false);
        this.lSeqId = jceInputStream.read(this.lSeqId, 5, false);
        this.lModelId = jceInputStream.read(this.lModelId, 6, false);
        // Raw cast: the element type is taken from the template's sample UserControlData, not
        // checked by the compiler.
        this.vctControlData = (ArrayList) jceInputStream.read(cache_vctControlData, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric and boolean fields are always written. The reference fields below are written
        // only when non-null, so a null field leaves its tag out of the output.
        jceOutputStream.write(this.lUserId, 0);
        Vec3 position = this.stPosition;
        if (position != null) {
            jceOutputStream.write(position, 2);
        }
        Vec3 direction = this.stDirection;
        if (direction != null) {
            jceOutputStream.write(direction, 3);
        }
        jceOutputStream.write(this.bIsJoined, 4);
        jceOutputStream.write(this.lSeqId, 5);
        jceOutputStream.write(this.lModelId, 6);
        ArrayList<UserControlData> controlData = this.vctControlData;
        if (controlData != null) {
            jceOutputStream.write(controlData, 7);
        }
    }

    /**
     * Stores the given references as they are, so later changes to the passed vectors or list show
     * up when the struct is written.
     */
    public WorldUserMeta(long lUserId, Vec3 stPosition, Vec3 stDirection, boolean bIsJoined, long lSeqId, long lModelId, ArrayList<UserControlData> vctControlData) {
        this.lUserId = lUserId;
        this.stPosition = stPosition;
        this.stDirection = stDirection;
        this.bIsJoined = bIsJoined;
        this.lSeqId = lSeqId;
        this.lModelId = lModelId;
        this.vctControlData = vctControlData;
    }
}
