/*
 * A subclass of FragmentTabHost that only forwards the code and XML constructors, so tab switching
 * works as in the library class.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 主页底部tab容器：每个tab对应一个Fragment，切换时显示对应的Fragment
 */
public class MyTabHost extends FragmentTabHost {

    public MyTabHost(Context context) {
        super(context);
    }

    public MyTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
