/*
 * Describes a home's exterior: the owner profile, the building data, vacancy and access flags and
 * a name-plate value, serialized as JCE tags 0 through 4. readFrom fills the fields in tag order
 * and uses two static templates for the nested structs. writeTo mirrors it and leaves out either
 * nested struct when it is null. Each constructor sets a leading run of fields and leaves the rest
 * at their defaults.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeExteriorDetail extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Both cache fields are class-wide templates passed to readStruct for tags 0 and 1. They are
     * not the decoded values, and every instance shares them.
     */
    public static HomeOwnerProfile cache_stHomeOwner = new HomeOwnerProfile();
    public static ExteriorBuilding cache_stBuildingData = new ExteriorBuilding();
    @Nullable
    public HomeOwnerProfile stHomeOwner = null;
    @Nullable
    public ExteriorBuilding stBuildingData = null;
    /**
     * Both flags start true, so a struct built with fewer constructor arguments reports vacant and
     * accessible until they are set otherwise.
     */
    public boolean bIsVacant = true;
    public boolean bCanAccess = true;
    public long uNamePlate = 0;

    public HomeExteriorDetail() {
    }

    public HomeExteriorDetail(HomeOwnerProfile homeOwnerProfile) {
        this.stHomeOwner = homeOwnerProfile;
    }

    public HomeExteriorDetail(HomeOwnerProfile homeOwnerProfile, ExteriorBuilding exteriorBuilding) {
        this.stHomeOwner = homeOwnerProfile;
        this.stBuildingData = exteriorBuilding;
    }

    public HomeExteriorDetail(HomeOwnerProfile homeOwnerProfile, ExteriorBuilding exteriorBuilding, boolean bIsVacant) {
        this.stHomeOwner = homeOwnerProfile;
        this.stBuildingData = exteriorBuilding;
        this.bIsVacant = bIsVacant;
    }

    public HomeExteriorDetail(HomeOwnerProfile homeOwnerProfile, ExteriorBuilding exteriorBuilding, boolean bIsVacant, boolean bCanAccess) {
        this.stHomeOwner = homeOwnerProfile;
        this.stBuildingData = exteriorBuilding;
        this.bIsVacant = bIsVacant;
        this.bCanAccess = bCanAccess;
    }

    public HomeExteriorDetail(HomeOwnerProfile homeOwnerProfile, ExteriorBuilding exteriorBuilding, boolean bIsVacant, boolean bCanAccess, long uNamePlate) {
        this.stHomeOwner = homeOwnerProfile;
        this.stBuildingData = exteriorBuilding;
        this.bIsVacant = bIsVacant;
        this.bCanAccess = bCanAccess;
        this.uNamePlate = uNamePlate;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stHomeOwner = (HomeOwnerProfile) jceInputStream.readStruct(cache_stHomeOwner, 0, false);
        this.stBuildingData = (ExteriorBuilding) jceInputStream.readStruct(cache_stBuildingData, 1, false);
        this.bIsVacant = jceInputStream.readBoolean(this.bIsVacant, 2, false);
        this.bCanAccess = jceInputStream.readBoolean(this.bCanAccess, 3, false);
        this.uNamePlate = jceInputStream.readLong(this.uNamePlate, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        HomeOwnerProfile homeOwnerProfile = this.stHomeOwner;
        if (homeOwnerProfile != null) {
            jceOutputStream.writeStruct(homeOwnerProfile, 0);
        }
        ExteriorBuilding exteriorBuilding = this.stBuildingData;
        if (exteriorBuilding != null) {
            jceOutputStream.writeStruct(exteriorBuilding, 1);
        }
        // The two booleans and the long are written unconditionally, so tags 2 to 4 are always
        // present in the output, even when they hold default values.
        jceOutputStream.writeBoolean(this.bIsVacant, 2);
        jceOutputStream.writeBoolean(this.bCanAccess, 3);
        jceOutputStream.writeLong(this.uNamePlate, 4);
    }
}
