/*
 * Carries six optional lists of settlement configuration as one JCE message: integer authority
 * codes, then anchor types, targets, gifts, settle models and project types. writeTo emits each
 * non-null list under its fixed tag, 0 to 5. readFrom reads the same tags back and uses the shared
 * static prototype lists from the static initializer to tell the decoder what element type each
 * list holds. All fields start as null, so a freshly built instance encodes to an empty body.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetBasicConfInfoRsp extends JceStruct {
    /**
     * Each list sits at the tag matching its declaration position, 0 through 5. readFrom
     * overwrites these fields on every call.
     */
    public ArrayList<Integer> vecAuthorityInfo = null;
    public ArrayList<SettlementCenterAnchorTypeInfo> vecAnchorTypeInfo = null;
    public ArrayList<SettlementCenterTargetInfo> vecTargetInfo = null;
    public ArrayList<SettlementCenterGiftInfo> vecGiftInfo = null;
    public ArrayList<SettlementCenterSettleModelInfo> vecSettleModel = null;
    public ArrayList<SettlementCenterProjectTypeInfo> vecProjectTypeInfo = null;
    /**
     * Prototype lists shared by all instances and passed only to the decoder in readFrom. The
     * single element in each one conveys the item type to build.
     */
    public static ArrayList<Integer> cache_vecAuthorityInfo;
    public static ArrayList<SettlementCenterAnchorTypeInfo> cache_vecAnchorTypeInfo;
    public static ArrayList<SettlementCenterTargetInfo> cache_vecTargetInfo;
    public static ArrayList<SettlementCenterGiftInfo> cache_vecGiftInfo;
    public static ArrayList<SettlementCenterSettleModelInfo> cache_vecSettleModel;
    public static ArrayList<SettlementCenterProjectTypeInfo> cache_vecProjectTypeInfo;

    public SettlementCenterGetBasicConfInfoRsp() {
    }

    public SettlementCenterGetBasicConfInfoRsp(ArrayList<Integer> vecAuthorityInfo, ArrayList<SettlementCenterAnchorTypeInfo> vecAnchorTypeInfo, ArrayList<SettlementCenterTargetInfo> vecTargetInfo, ArrayList<SettlementCenterGiftInfo> vecGiftInfo, ArrayList<SettlementCenterSettleModelInfo> vecSettleModel, ArrayList<SettlementCenterProjectTypeInfo> vecProjectTypeInfo) {
        this.vecAuthorityInfo = vecAuthorityInfo;
        this.vecAnchorTypeInfo = vecAnchorTypeInfo;
        this.vecTargetInfo = vecTargetInfo;
        this.vecGiftInfo = vecGiftInfo;
        this.vecSettleModel = vecSettleModel;
        this.vecProjectTypeInfo = vecProjectTypeInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is skipped rather than written as empty, so the receiver sees that tag as
        // absent. An empty but non-null list is still written.
        if (null != this.vecAuthorityInfo) {
            _os.write(this.vecAuthorityInfo, 0);
        }

        if (null != this.vecAnchorTypeInfo) {
            _os.write(this.vecAnchorTypeInfo, 1);
        }

        if (null != this.vecTargetInfo) {
            _os.write(this.vecTargetInfo, 2);
        }

        if (null != this.vecGiftInfo) {
            _os.write(this.vecGiftInfo, 3);
        }

        if (null != this.vecSettleModel) {
            _os.write(this.vecSettleModel, 4);
        }

        if (null != this.vecProjectTypeInfo) {
            _os.write(this.vecProjectTypeInfo, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers here must match writeTo. Every read passes false, so a missing tag is not
        // treated as required.
        this.vecAuthorityInfo = (ArrayList)_is.read(cache_vecAuthorityInfo, 0, false);
        this.vecAnchorTypeInfo = (ArrayList)_is.read(cache_vecAnchorTypeInfo, 1, false);
        this.vecTargetInfo = (ArrayList)_is.read(cache_vecTargetInfo, 2, false);
        this.vecGiftInfo = (ArrayList)_is.read(cache_vecGiftInfo, 3, false);
        this.vecSettleModel = (ArrayList)_is.read(cache_vecSettleModel, 4, false);
        this.vecProjectTypeInfo = (ArrayList)_is.read(cache_vecProjectTypeInfo, 5, false);
    }

    static {
        // The integer 0 is only a placeholder that marks the element type as Integer.
        cache_vecAuthorityInfo = new ArrayList();
        cache_vecAuthorityInfo.add(0);
        cache_vecAnchorTypeInfo = new ArrayList();
        cache_vecAnchorTypeInfo.add(new SettlementCenterAnchorTypeInfo());
        cache_vecTargetInfo = new ArrayList();
        cache_vecTargetInfo.add(new SettlementCenterTargetInfo());
        cache_vecGiftInfo = new ArrayList();
        cache_vecGiftInfo.add(new SettlementCenterGiftInfo());
        cache_vecSettleModel = new ArrayList();
        cache_vecSettleModel.add(new SettlementCenterSettleModelInfo());
        cache_vecProjectTypeInfo = new ArrayList();
        cache_vecProjectTypeInfo.add(new SettlementCenterProjectTypeInfo());
    }
}
