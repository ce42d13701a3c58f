// Stand-in for com.otaliastudios.cameraview.BxsCameraView (the CameraView library is not served): the library's view
// under the name the double-recording layout uses; everything comes from the CameraView stand-in.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;

public class BxsCameraView extends CameraView {
    public BxsCameraView(Context context) {
        super(context);
    }

    public BxsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
