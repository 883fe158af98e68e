/*
 * Holds a file's download URL, file id, file name and integer height and width, and moves them to
 * and from a tagged stream. writeTo emits them as tags 0 to 4 in field order, and readFrom reads
 * the same tags back into the same fields. Each field's tag must stay the same in both methods.
 */
package com.lordaren.rif.proto_upload_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuCommRsp extends JceStruct
{
    /**
     * 文件下载地址
     */
    public String sUrl = "";
    
    /**
     * 文件id
     */
    public String sFileID = "";
    
    /**
     * 文件名
     */
    public String sFileName = "";
    
    /**
     * 高
     */
    public int iHeight = 0;
    
    /**
     * 宽
     */
    public int iWidth = 0;

    public QnuCommRsp()
    {
    }

    public QnuCommRsp(String sUrl, String sFileID, String sFileName, int iHeight, int iWidth)
    {
        this.sUrl = sUrl;
        this.sFileID = sFileID;
        this.sFileName = sFileName;
        this.iHeight = iHeight;
        this.iWidth = iWidth;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        // A null string field is left out, so its tag never appears in the output; the two int
        // fields at tags 3 and 4 are written every time, 0 included.
        if (null != sUrl)
        {
            os.write(sUrl, 0);
        }
        if (null != sFileID)
        {
            os.write(sFileID, 1);
        }
        if (null != sFileName)
        {
            os.write(sFileName, 2);
        }
        os.write(iHeight, 3);

        os.write(iWidth, 4);
    }

    @Override
    public void readFrom(JceInputStream is)
    {

        this.sUrl = is.readString(0, false);

        this.sFileID = is.readString(1, false);

        this.sFileName = is.readString(2, false);

        this.iHeight = is.read(this.iHeight, 3, false);

        this.iWidth = is.read(this.iWidth, 4, false);
    }

}
