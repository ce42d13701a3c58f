/*
 * Saved view state that carries one int id after the parent state through a Parcel. The Parcel
 * constructor reads the id after super's data and writeToParcel writes it at that same point, so
 * the two orders must stay matched.
 */
package com.sollevia.wybx.mvp.delegate.viewgroup.support;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class MosbySavedState extends View.BaseSavedState {

    /**
     * Stays 0 for state built from superState until setMosbyViewId is called.
     */
    private int mosbyViewId = 0;

    public MosbySavedState(Parcelable superState) {
        super(superState);
    }

    protected MosbySavedState(Parcel in) {
        super(in);
        this.mosbyViewId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.mosbyViewId);
    }

    /**
     * Android uses this to rebuild the state from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MosbySavedState> CREATOR = new Parcelable.Creator<MosbySavedState>() {
        public MosbySavedState createFromParcel(Parcel in) {
            return new MosbySavedState(in);
        }
        public MosbySavedState[] newArray(int size) {
            return new MosbySavedState[size];
        }
    };

    public int getMosbyViewId() {
        return mosbyViewId;
    }

    public void setMosbyViewId(int mosbyViewId) {
        this.mosbyViewId = mosbyViewId;
    }
}
