/*
 * Carries a view's refreshing flag through instance-state saving, stored as one byte after the
 * superclass state and rebuilt through CREATOR.
 */
package kk.design.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) 
public class RefreshSavedState extends View.BaseSavedState 
{
    public final boolean refreshing;
    
    public RefreshSavedState(Parcelable superState,boolean refreshing)
    {
        super(superState);
        this.refreshing=refreshing;
    }
 
    @Override
    public void writeToParcel(Parcel dest,int flags)
    {
        super.writeToParcel(dest,flags);
        // Written after the superclass data, and read back in that same order by the Parcel
        // constructor.
        dest.writeByte(refreshing?(byte)1:(byte)0);
    }
 
    public RefreshSavedState(Parcel in)
    {
        super(in);
        // Any nonzero byte reads as true.
        refreshing=in.readByte()!=0;
    }
 
    public static final Parcelable.Creator<RefreshSavedState> CREATOR=
            new Parcelable.Creator<RefreshSavedState>() 
            {
                @Override
                public RefreshSavedState createFromParcel(Parcel in) 
                {
                    return new RefreshSavedState(in);
                }
                
                @Override
                public RefreshSavedState[] newArray(int size) 
                {
                    return new RefreshSavedState[size];
                }
            };
}
