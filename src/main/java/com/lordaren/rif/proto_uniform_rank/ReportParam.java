/*
 * Holds one parameter value in three typed slots, an int64, a double and a string, encoded under
 * tags 0, 1 and 2. It is the value type of the parameter map in ReportItem.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void writeTo(JceOutputStream output) {
        // Both numeric slots are written every time, zeros included, and the string slot is
        // written whenever it is non-null, so a reader sees every slot rather than only the one in
        // use.
        output.write(this.int64Val, 0);
        output.write(this.doubleVal, 1);
        String stringVal = this.stringVal;
        if (stringVal != null) {
            output.write(stringVal, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.int64Val = input.read(this.int64Val, 0, false);
        this.doubleVal = input.read(this.doubleVal, 1, false);
        this.stringVal = input.readString(2, false);
    }
}
