/*
 * A static screen whose only wired control is the back arrow. jumpTo starts it with a plain
 * intent, initData loads nothing, and the back arrow finishes it.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;

public class SecondaryToolActivity extends BaseActivity{

  @BindView(R.id.layout_back_arrow)
  RelativeLayout layoutBackArrow;



  public static void jumpTo(Context context) {
    Intent intent = new Intent(context, SecondaryToolActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initData() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_secondary_tool;
  }

  @Override
  public void initView() {
    // The click goes to this activity's onClick, which finishes the activity for the back arrow's
    // id.
    layoutBackArrow.setOnClickListener(this);
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    // Only the back arrow id is handled, and clicks from other views are ignored.
    switch (v.getId()) {
      case R.id.layout_back_arrow:
        finish();
        break;
    }
  }
}
