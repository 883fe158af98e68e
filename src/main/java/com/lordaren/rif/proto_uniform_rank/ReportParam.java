package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Typed parameter value; all three slots travel on the wire whichever one the sender means.
 */
public final class ReportParam extends JceStruct {
    public long int64Val = 0;
    public double doubleVal = 0.0d;
    public String stringVal = "";

    public ReportParam() {
    }
    public ReportParam(long int64Val, double doubleVal, String stringVal) {
        this.int64Val = int64Val;
        this.doubleVal = doubleVal;
        this.stringVal = stringVal;
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.int64Val, 0);
        output.g(this.doubleVal, 1);
        // Only the string is optional; the numeric slots are always written.
        String stringVal = this.stringVal;
        if (stringVal != null) {
            output.m(stringVal, 2);
        }
    }

    @Override
    public void readFrom(c_2 input) {
        this.int64Val = input.f(this.int64Val, 0, false);
        this.doubleVal = input.c(this.doubleVal, 1, false);
        this.stringVal = input.y(2, false);
    }
}
