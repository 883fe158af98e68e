/*
 * Carries per-user display data: uid at tag 0, a list of PrivilegeInfo at tag 1, an avatar-frame
 * string at tag 2 and an anonymity flag at tag 3. The list is decoded through a static sample
 * holding one PrivilegeInfo. writeTo skips the list and the string when they are null, and always
 * writes uid and the flag.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_profile.PrivilegeInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WithAnchorUserInfo extends JceStruct
{
    public long uid = 0L;
    public ArrayList<PrivilegeInfo> vctPrivilegeInfo = null;
    public String strAvatarFrame = "";
    /**
     * Unlike the numeric defaults elsewhere, this flag starts as true, so a freshly built instance
     * counts as anonymous until it is set.
     */
    public boolean bIsAnonymous = true;

    public WithAnchorUserInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
        vctPrivilegeInfo = (ArrayList)jceinputstream.read(cache_vctPrivilegeInfo, 1, false);
        strAvatarFrame = jceinputstream.readString(2, false);
        // The current value is passed into the read, so a default-built instance carries true into
        // it.
        bIsAnonymous = jceinputstream.read(bIsAnonymous, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
        // A null list is skipped, while an empty list is still sent.
        if(vctPrivilegeInfo != null)
            jceoutputstream.write(vctPrivilegeInfo, 1);
        if(strAvatarFrame != null)
            jceoutputstream.write(strAvatarFrame, 2);
        jceoutputstream.write(bIsAnonymous, 3);
    }

    public WithAnchorUserInfo(long uid, ArrayList<PrivilegeInfo> vctPrivilegeInfo, String strAvatarFrame, boolean bIsAnonymous)
    {
        this.uid = uid;
        this.vctPrivilegeInfo = vctPrivilegeInfo;
        this.strAvatarFrame = strAvatarFrame;
        this.bIsAnonymous = bIsAnonymous;
    }

    // Sample list that tells the decoder the element type
    public static ArrayList<PrivilegeInfo> cache_vctPrivilegeInfo;

    static 
    {
        cache_vctPrivilegeInfo = new ArrayList();
        PrivilegeInfo privilegeinfo = new PrivilegeInfo();
        // One default PrivilegeInfo is enough for the decoder to learn the element struct type.
        cache_vctPrivilegeInfo.add(privilegeinfo);
    }
}
