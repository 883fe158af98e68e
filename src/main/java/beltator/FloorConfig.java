/*
 * Groups floor data as a JCE struct: a list of Floor under tag 0, a single Floor stApplyToAllFloor
 * under tag 1 and a list of FloorPosition under tag 2. writeTo writes each of the three only when
 * it is non-null, and readFrom reads them in the same tag order against static cache_ templates.
 * Those templates are built once in the static block, and each template list holds one default
 * element.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FloorConfig extends JceStruct {
    public static Floor cache_stApplyToAllFloor;
    public static ArrayList<Floor> cache_vctFloor = new ArrayList<>();
    public static ArrayList<FloorPosition> cache_vctPositions;
    private static final long serialVersionUID = 0;
    /**
     * Field declaration order differs from tag order: tags 0, 1 and 2 map to vctFloor,
     * stApplyToAllFloor and vctPositions.
     */
    @Nullable
    public Floor stApplyToAllFloor;
    @Nullable
    public ArrayList<FloorPosition> vctPositions;
    @Nullable
    public ArrayList<Floor> vctFloor;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Floor> vctFloor = this.vctFloor;
        if (vctFloor != null) {
            jceOutputStream.write(vctFloor, 0);
        }
        Floor floor = this.stApplyToAllFloor;
        if (floor != null) {
            jceOutputStream.write(floor, 1);
        }
        ArrayList<FloorPosition> vctPositions = this.vctPositions;
        if (vctPositions != null) {
            jceOutputStream.write(vctPositions, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both list reads use raw ArrayList casts; the single element in each cache list is what
        // ties tag 0 to Floor and tag 2 to FloorPosition.
        this.vctFloor = (ArrayList) jceInputStream.read(cache_vctFloor, 0, false);
        this.stApplyToAllFloor = (Floor) jceInputStream.read(cache_stApplyToAllFloor, 1, false);
        this.vctPositions = (ArrayList) jceInputStream.read(cache_vctPositions, 2, false);
    }

    static {
        // Static initializers run in textual order, so cache_vctFloor is already non-null here
        // from its declaration; the other two caches are first assigned in this block.
        Floor floor = new Floor();
        cache_vctFloor.add(floor);
        cache_stApplyToAllFloor = new Floor();
        cache_vctPositions = new ArrayList<>();
        FloorPosition floorPosition = new FloorPosition();
        cache_vctPositions.add(floorPosition);
    }

    public FloorConfig() {
        this.vctFloor = null;
        this.stApplyToAllFloor = null;
        this.vctPositions = null;
    }

    public FloorConfig(ArrayList<Floor> vctFloor) {
        this.stApplyToAllFloor = null;
        this.vctPositions = null;
        this.vctFloor = vctFloor;
    }

    public FloorConfig(ArrayList<Floor> vctFloor, Floor floor) {
        this.vctPositions = null;
        this.vctFloor = vctFloor;
        this.stApplyToAllFloor = floor;
    }

    public FloorConfig(ArrayList<Floor> vctFloor, Floor floor, ArrayList<FloorPosition> vctPositions) {
        this.vctFloor = vctFloor;
        this.stApplyToAllFloor = floor;
        this.vctPositions = vctPositions;
    }
}
