/*
 * Shows a titled screen whose only action is a back control that closes it. MobclickAgent page
 * tracking runs on each resume and pause.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class ShareApp extends BaseActivity
{


    private Context context;
    public static String pageName = "ShareApp";
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    @Override
    protected int getLayoutId()
    {
        // The layout is given as a numeric resource id instead of an R constant.
        return 2130968910;
    }

    void setListeners()
    {
        backFinish.setOnClickListener(this);
    }

    public void initData()
    {
        context = this;
        // The title is set and the single listener is attached here, since initView does nothing.
        tvTitleHead.setText("\u5206\u4EABAPP");
        setListeners();
    }

    public void initView()
    {
    }

    public void onClick(View view)
    {
        switch(view.getId())
        {
        // Only this id closes the screen; a click from any other id is ignored.
        case 2131624052:
            finish();
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Binds the @InjectView fields; they are null before this call.
        ButterKnife.inject(this);
    }

    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

}
