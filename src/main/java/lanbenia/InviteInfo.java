/*
 * Struct pairing an invite code with the list of invited uid strings and an expiry, under tags 0,
 * 1 and 2. The list is decoded by example from a static one-element template.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InviteInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public String code = "";
    /**
     * Null by default, so tag 1 is left out of the encoding until a list is assigned.
     */
    @Nullable public ArrayList<String> invitedUids = null;
    public long expireTime = 0L;

    public InviteInfo()
    {

    }

    public InviteInfo( String code )
    {
        this.code = code;
    }

    public InviteInfo( String code, ArrayList<String> invitedUids )
    {
        this.code = code;
        this.invitedUids = invitedUids;
    }

    public InviteInfo( String code, ArrayList<String> invitedUids, long expireTime )
    {
        this.code = code;
        this.invitedUids = invitedUids;
        this.expireTime = expireTime;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.code = _os.readString(0, false);
        // cache_invitedUids only shows the decoder that the list elements are Strings.
        this.invitedUids = (ArrayList<String>)_os.read(cache_invitedUids, 1, false);
        this.expireTime = _os.read(this.expireTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.code) {
            _os.write(this.code, 0);
        }
        if (null != this.invitedUids) {
            _os.write(this.invitedUids, 1);
        }
        // expireTime is a long, so it is written on every call, even when it is 0.
        _os.write(this.expireTime, 2);
    }

    public static ArrayList<String> cache_invitedUids = new ArrayList<String>();

    static
    {
        // One String is added so the template list has an element from which the element type can
        // be read.
        cache_invitedUids.add( "" );
    }

}
