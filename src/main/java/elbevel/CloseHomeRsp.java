/*
 * Response struct with a single int error code at JCE tag 0. The code is written unconditionally
 * and read back from the same tag; the no-argument constructor sets it to 0.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseHomeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iErrCode;
    public CloseHomeRsp() {
        this.iErrCode = 0;
    }

    public CloseHomeRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.iErrCode = is.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iErrCode, 0);
    }


}
