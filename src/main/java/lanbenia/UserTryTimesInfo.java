/*
 * Struct wrapping an optional list of Long values under tag 0. The list is decoded by example from
 * a static one-element template, and writeTo leaves it out when it is null.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserTryTimesInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public ArrayList<Long> tryedTime = null;

    public UserTryTimesInfo()
    {

    }

    public UserTryTimesInfo( ArrayList<Long> tryedTime )
    {
        this.tryedTime = tryedTime;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // The shared cache list is passed as a type sample, and the unchecked cast assumes the
        // decoded elements are Longs.
        this.tryedTime = (ArrayList<Long>)_os.read(cache_tryedTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.tryedTime) {
            _os.write(this.tryedTime, 0);
        }
    }

    public static ArrayList<Long> cache_tryedTime = new ArrayList<Long>();

    static
    {
        // The single 0L element exists only so the template carries a Long element; it says
        // nothing about the data that is decoded.
        cache_tryedTime.add( 0L );
    }

}
