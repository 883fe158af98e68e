/*
 * Parcelable bundle of what a remote cursor needs on the receiving side: the cursor binder, the
 * column names, the row count, a move-call flag and an optional CursorWindow. writeToParcel and
 * readFromParcel must handle the fields in exactly the same order, because a parcel is read back
 * by position.
 */
package com.tencent.wcdb;

import android.os.Parcel;
import android.os.Parcelable;

import bulkcursor.BulkCursorStub;
import bulkcursor.IBulkCursor;

public final class BulkCursorDescriptor implements Parcelable {

    public IBulkCursor bulkCursor;
    public int count;
    public String[] columnNames;
    public boolean wantsAllOnMoveCalls;
    public CursorWindow window;

    public static final Parcelable.Creator<BulkCursorDescriptor> CREATOR = new Parcelable.Creator<BulkCursorDescriptor>() {
        @Override 
        public BulkCursorDescriptor createFromParcel(Parcel parcel) {
            BulkCursorDescriptor descriptor = new BulkCursorDescriptor();
            descriptor.readFromParcel(parcel);
            return descriptor;
        }

        @Override 
        public BulkCursorDescriptor[] newArray(int i) {
            return new BulkCursorDescriptor[i];
        }
    };

    @Override 
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        this.bulkCursor = BulkCursorStub.asInterface(parcel.readStrongBinder());
        this.columnNames = readStringArray(parcel);
        this.wantsAllOnMoveCalls = parcel.readInt() != 0;
        this.count = parcel.readInt();
        // A leading 1 means a window follows; 0 means none was sent, and window stays null.
        if (parcel.readInt() != 0) {
            this.window = CursorWindow.CREATOR.createFromParcel(parcel);
        }
    }

    public final String[] readStringArray(Parcel parcel) {
        int readInt = parcel.readInt();
        // A negative count stands for a null array, matching the -1 that Parcel.writeStringArray
        // writes for null. For example, two names arrive as 2 followed by each string in turn.
        if (readInt < 0) {
            return null;
        }
        String[] strArr = new String[readInt];
        for (int i = 0; i < readInt; i++) {
            strArr[i] = parcel.readString();
        }
        return strArr;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int i) {
        // bulkCursor must be set before writing; only its binder goes into the parcel.
        parcel.writeStrongBinder(this.bulkCursor.asBinder());
        parcel.writeStringArray(this.columnNames);
        parcel.writeInt(this.wantsAllOnMoveCalls ? 1 : 0);
        parcel.writeInt(this.count);
        if (this.window != null) {
            parcel.writeInt(1);
            this.window.writeToParcel(parcel, i);
            return;
        }
        parcel.writeInt(0);
    }
}
