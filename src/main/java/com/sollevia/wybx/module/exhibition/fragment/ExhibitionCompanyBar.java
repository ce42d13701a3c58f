/*
 * Custom FrameLayout that shows the selected company's name with a tap area that opens the company
 * chooser. Views are bound in onFinishInflate, so onAttachData works only after the layout has
 * inflated its children.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.ChooseCompanyActivity;

/**
 * 公司选择栏
 */
public class ExhibitionCompanyBar extends FrameLayout {
  @BindView(R.id.tv_company)
  TextView tvCompany;
  @BindView(R.id.ll_company)
  LinearLayout llCompany;

  public ExhibitionCompanyBar(Context context) {
    super(context);
  }

  public ExhibitionCompanyBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExhibitionCompanyBar(Context context, AttributeSet attrs,
                              int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Sets the click listener on every call, even for a null company; in that case the old name
   * stays on screen and only a log line is written.
   */
  public void onAttachData(BXCompany bxCompany) {
    llCompany.setOnClickListener(this::onCompanyClicked);
    if (bxCompany == null)  {
      LogUtils.e("", "tvCompany or companyName is null, return");
      return;
    }
    tvCompany.setText(bxCompany.getName());
  }

  private void onCompanyClicked(View view) {
    ChooseCompanyActivity.jumpTo(getContext());
    // Runs after the chooser is opened and records the company click through ZyStatsUtils.
    ZyStatsUtils.clickZyCompany();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binds tvCompany and llCompany from the children inflated by this point; before this both
    // fields are null.
    ButterKnife.bind(this);
  }
}
