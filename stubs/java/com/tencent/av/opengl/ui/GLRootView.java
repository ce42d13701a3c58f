// Stand-in for the Tencent AVSDK view com.tencent.av.opengl.ui.GLRootView (SDK not served): the surface the room's
// video is drawn on; nothing is drawn here.
package com.tencent.av.opengl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLRootView extends View {
    public GLRootView(Context context) {
        super(context);
    }

    public GLRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
