/*
 * Bundles a start-mix request on tags 0 to 4: management parameters, encode parameters, a list of
 * input streams, control parameters and an output stream type. writeTo skips any null nested
 * struct or list. readFrom hands the stream one static cache object per tag as the template for
 * the type to decode, then casts the result back.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StartMCUCommMixStreamReq extends JceStruct
{
    //基本信息
    public ManageMixStreamParam stManageParam = null;

    //混流的编码参数
    public MixStreamEncodeParams stEncodeParam = null;

    //各混合流输入信息
    public ArrayList<MixStreamInputStream> vctInputStreams = null;

    //混流的控制参数
    public MixStreamControlParams stControlParam = null;

    //混流输出流类型
    public long llOutputStreamType = 0L;
    @Override
    public void readFrom(JceInputStream _is) {
        // The static cache is passed as the template; the nested struct on tag 0 comes back as an
        // Object and is cast to ManageMixStreamParam.
        this.stManageParam = (ManageMixStreamParam) _is.read(cache_stManageParam, 0, false);
        this.stEncodeParam = (MixStreamEncodeParams) _is.read(cache_stEncodeParam, 1, false);
        // The template list holds one sample element that stands for the entry type, and the cast
        // to the generic list is unchecked.
        this.vctInputStreams = (ArrayList<MixStreamInputStream>) _is.read(cache_vctInputStreams, 2, false);
        this.stControlParam = (MixStreamControlParams) _is.read(cache_stControlParam, 3, false);
        this.llOutputStreamType = _is.read(llOutputStreamType, 4, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stManageParam) {
            _os.write(this.stManageParam, 0);
        }
        if (null != this.stEncodeParam) {
            _os.write(this.stEncodeParam, 1);
        }
        // An empty list is non-null and is still written; only a null list drops tag 2.
        if (null != this.vctInputStreams) {
            _os.write(this.vctInputStreams, 2);
        }
        if (null != this.stControlParam) {
            _os.write(this.stControlParam, 3);
        }
        // Always written, so the output stream type goes out as 0 when unset.
        _os.write(this.llOutputStreamType, 4);
    }


    public StartMCUCommMixStreamReq()
    {
    }

    public StartMCUCommMixStreamReq(ManageMixStreamParam stManageParam, MixStreamEncodeParams stEncodeParam, ArrayList<MixStreamInputStream> vctInputStreams, MixStreamControlParams stControlParam, long llOutputStreamType)
    {
        this.stManageParam = stManageParam;
        this.stEncodeParam = stEncodeParam;
        this.vctInputStreams = vctInputStreams;
        this.stControlParam = stControlParam;
        this.llOutputStreamType = llOutputStreamType;
    }



    public static ManageMixStreamParam cache_stManageParam = new ManageMixStreamParam();

    public static MixStreamEncodeParams cache_stEncodeParam = new MixStreamEncodeParams();

    /**
     * Shared by every instance. The static block below must stay after this line, because static
     * initialisers run in textual order and the block adds to this list.
     */
    public static ArrayList<MixStreamInputStream> cache_vctInputStreams = new ArrayList<MixStreamInputStream>();

    static {

        MixStreamInputStream tmp_type_inputStream = new MixStreamInputStream();

        // Exactly one element is added; it serves as the element sample passed to read for tag 2.
        cache_vctInputStreams.add(tmp_type_inputStream);

    }


    public static MixStreamControlParams cache_stControlParam = new MixStreamControlParams();
}
