/*
 * Describes one operation plan: a plan id, a creation time and a status, plus five nested structs
 * for limit, content, period, position and group, moved through the JCE encoding. readFrom and
 * writeTo use tags 0, 1 and 3 for the three primitives and tags 4 to 8 for the nested structs;
 * neither uses tag 2. The primitives are always written, while each nested struct is written only
 * when non-null and is read through its static sample instance. The nested fields are declared in
 * a different order from their tags, so the tag numbers, not the field order, define the layout.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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

    /**
     * All five nested structs start null, so a default instance encodes only tags 0, 1 and 3.
     */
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
        // The primitive reads pass the current value, which picks the int or long overload; the
        // tag numbers jump from 1 to 3 here and in writeTo alike.
        this.iPlanId = jceInputStream.read(this.iPlanId, 0, false);
        this.uCreateTime = jceInputStream.read(this.uCreateTime, 1, false);
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        // The cast narrows the reader's result to the concrete struct type for each of tags 4 to
        // 8.
        this.stOperationLimit = (OperationLimit) jceInputStream.read(cache_stOperationLimit, 4, false);
        this.stOperationContent = (OperationContent) jceInputStream.read(cache_stOperationContent, 5, false);
        this.stOperationPeriod = (OperationPeriod) jceInputStream.read(cache_stOperationPeriod, 6, false);
        this.stOperationPosition = (OperationPosition) jceInputStream.read(cache_stOperationPosition, 7, false);
        this.stOperationGroup = (OperationGroup) jceInputStream.read(cache_stOperationGroup, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes follow ascending tag order, the same order readFrom uses.
        jceOutputStream.write(this.iPlanId, 0);
        jceOutputStream.write(this.uCreateTime, 1);
        jceOutputStream.write(this.iStatus, 3);
        // Each struct is copied to a local and checked; a null struct leaves its tag out of the
        // output.
        OperationLimit operationLimit = this.stOperationLimit;
        if (operationLimit != null) {
            jceOutputStream.write(operationLimit, 4);
        }
        OperationContent operationContent = this.stOperationContent;
        if (operationContent != null) {
            jceOutputStream.write(operationContent, 5);
        }
        OperationPeriod operationPeriod = this.stOperationPeriod;
        if (operationPeriod != null) {
            jceOutputStream.write(operationPeriod, 6);
        }
        OperationPosition operationPosition = this.stOperationPosition;
        if (operationPosition != null) {
            jceOutputStream.write(operationPosition, 7);
        }
        OperationGroup operationGroup = this.stOperationGroup;
        if (operationGroup != null) {
            jceOutputStream.write(operationGroup, 8);
        }
    }

    /**
     * Sets every default first, then stores the arguments by reference, so the nested structs stay
     * shared with the caller.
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
