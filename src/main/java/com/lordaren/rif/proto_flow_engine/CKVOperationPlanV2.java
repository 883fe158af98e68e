package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Wire struct for one operation plan with five optional nested sections. Tag 2 is unused here, so
 * the tags run 0, 1, 3, 4 to 8; reusing 2 for a new field would clash with any data that still
 * carries it.
 */
public final class CKVOperationPlanV2 extends JceStruct {

    public int iPlanId;

    public long uCreateTime;

    public int iStatus;

    public OperationContent stOperationContent;

    public OperationGroup stOperationGroup;

    public OperationLimit stOperationLimit;

    public OperationPeriod stOperationPeriod;

    public OperationPosition stOperationPosition;
    // Prototype values the decoder uses to infer nested struct types
    public static OperationLimit cache_stOperationLimit = new OperationLimit();
    public static OperationContent cache_stOperationContent = new OperationContent();
    public static OperationPeriod cache_stOperationPeriod = new OperationPeriod();
    public static OperationPosition cache_stOperationPosition = new OperationPosition();
    public static OperationGroup cache_stOperationGroup = new OperationGroup();

    public CKVOperationPlanV2() {
        this.iPlanId = 0;
        this.uCreateTime = 0L;
        this.iStatus = 0;
        this.stOperationLimit = null;
        this.stOperationContent = null;
        this.stOperationPeriod = null;
        this.stOperationPosition = null;
        this.stOperationGroup = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPlanId = jceInputStream.e(this.iPlanId, 0, false);
        this.uCreateTime = jceInputStream.f(this.uCreateTime, 1, false);
        // iStatus is read from tag 3, matching writeTo; renumbering either side alone breaks round
        // trips.
        this.iStatus = jceInputStream.e(this.iStatus, 3, false);
        this.stOperationLimit = (OperationLimit) jceInputStream.g(cache_stOperationLimit, 4, false);
        this.stOperationContent = (OperationContent) jceInputStream.g(cache_stOperationContent, 5, false);
        this.stOperationPeriod = (OperationPeriod) jceInputStream.g(cache_stOperationPeriod, 6, false);
        this.stOperationPosition = (OperationPosition) jceInputStream.g(cache_stOperationPosition, 7, false);
        this.stOperationGroup = (OperationGroup) jceInputStream.g(cache_stOperationGroup, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iPlanId, 0);
        jceOutputStream.j(this.uCreateTime, 1);
        jceOutputStream.i(this.iStatus, 3);
        // Each nested section is written only when non-null, so a decoded plan may lack any of
        // them and callers must null-check.
        OperationLimit operationLimit = this.stOperationLimit;
        if (operationLimit != null) {
            jceOutputStream.k(operationLimit, 4);
        }
        OperationContent operationContent = this.stOperationContent;
        if (operationContent != null) {
            jceOutputStream.k(operationContent, 5);
        }
        OperationPeriod operationPeriod = this.stOperationPeriod;
        if (operationPeriod != null) {
            jceOutputStream.k(operationPeriod, 6);
        }
        OperationPosition operationPosition = this.stOperationPosition;
        if (operationPosition != null) {
            jceOutputStream.k(operationPosition, 7);
        }
        OperationGroup operationGroup = this.stOperationGroup;
        if (operationGroup != null) {
            jceOutputStream.k(operationGroup, 8);
        }
    }

    /**
     * Nested structs are stored by reference and are shared with the caller.
     */
    public CKVOperationPlanV2(int iPlanId, long uCreateTime, int iStatus, OperationLimit stOperationLimit, OperationContent stOperationContent, OperationPeriod stOperationPeriod, OperationPosition stOperationPosition, OperationGroup stOperationGroup) {
        this.iPlanId = 0;
        this.uCreateTime = 0L;
        this.iStatus = 0;
        this.stOperationLimit = null;
        this.stOperationContent = null;
        this.stOperationPeriod = null;
        this.stOperationPosition = null;
        this.stOperationGroup = null;
        this.iPlanId = iPlanId;
        this.uCreateTime = uCreateTime;
        this.iStatus = iStatus;
        this.stOperationLimit = stOperationLimit;
        this.stOperationContent = stOperationContent;
        this.stOperationPeriod = stOperationPeriod;
        this.stOperationPosition = stOperationPosition;
        this.stOperationGroup = stOperationGroup;
    }
}
