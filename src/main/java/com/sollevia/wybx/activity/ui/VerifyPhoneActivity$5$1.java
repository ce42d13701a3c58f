/*
 * Applies the login return code on the UI thread. The success branch marks the user logged in,
 * stores them, and starts a 4-second countdown that closes the screen. Each known error code shows
 * a toast instead.
 */
package com.sollevia.wybx.activity.ui;

import android.widget.Toast;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.R;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;

class VerifyPhoneActivity$5$1
    implements Runnable
{
    final int code;
    final VerifyPhoneActivity$5 outer;

    public void run()
    {
        // 200 is the only success branch. Codes other than 200 and 1001 to 1008 fall through with
        // no visible effect.
        if(200 == code)
        {
            // Stops the resend countdown so its ticks no longer overwrite the label set next.
            if(outer.activity.authCodeTimer != null)
                outer.activity.authCodeTimer.cancel();
            if(outer.activity.tvGetAuthCode != null)
                outer.activity.tvGetAuthCode.setText("验证成功");
            if(outer.activity.rlStart != null)
                outer.activity.rlStart.setClickable(false);
            // Runs 4,000 ms in 1,000 ms ticks. Its onFinish closes the screen unless the user taps
            // start first.
            outer.activity.verifySuccessTimer = new VerifyPhoneActivity$VerifySuccessTimeCount(outer.activity, 4000L, 1000L);
            outer.activity.verifySuccessTimer.start();
            outer.activity.enableStartButton();
            outer.activity.loggedIn = true;
            BXSalesUserManager.getInstance().updateBXSalesUser(outer.activity.salesUser);
            // The company is saved only when the user, company id and company name are all
            // present. The same JSON is written under both the plan and the gift company keys.
            if(null != outer.activity.salesUser && outer.activity.salesUser.getCompany() != null && outer.activity.salesUser.getCompanyName() != null)
            {
                BXCompany company = new BXCompany();
                company.setId(outer.activity.salesUser.getCompany());
                company.setName(outer.activity.salesUser.getCompanyName());
                SpUtil.getinstance().setString("latest_plan_company", company.toJSONString());
                SpUtil.getinstance().setString("latest_gift_company", company.toJSONString());
            }
            // These steps run after the user is stored: setting UserUtils, uploading the push id,
            // syncing the token into cookies and calling the application's login hook.
            UserUtils.userBean = outer.activity.salesUser;
            outer.activity.uploadRegId();
            WebViewUtils.synTokenIntoCookies(null);
            BxsApplication.getInstance().callLogin();
        } else if(1001 == code)
        {
            Toast.makeText(outer.activity.context, "手机号为空", Toast.LENGTH_SHORT).show();
        } else if(1002 == code)
        {
            Toast.makeText(outer.activity.context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
        } else if(1003 == code)
        {
            Toast.makeText(outer.activity.context, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if(1004 == code)
        {
            Toast.makeText(outer.activity.context, "验证码格式不正确", Toast.LENGTH_SHORT).show();
            // Codes 1004, 1005 and 1007 also turn the code text yellow. The code watcher resets it
            // to black on the next edit.
            if(outer.activity.etInputAuthCode != null)
                outer.activity.etInputAuthCode.setTextColor(outer.activity.getResources().getColor(R.color.title_yellow));
        } else if(1005 == code)
        {
            Toast.makeText(outer.activity.context, "您的验证码已过期,请重新获取", Toast.LENGTH_SHORT).show();
            if(outer.activity.etInputAuthCode != null)
                outer.activity.etInputAuthCode.setTextColor(outer.activity.getResources().getColor(R.color.title_yellow));
        } else if(1006 == code)
        {
            Toast.makeText(outer.activity.context, "您的操作太频繁啦,请稍后再试", Toast.LENGTH_SHORT).show();
        } else if(1007 == code)
        {
            Toast.makeText(outer.activity.context, "验证码错误，请重新输入", Toast.LENGTH_LONG).show();
            if(outer.activity.etInputAuthCode != null)
                outer.activity.etInputAuthCode.setTextColor(outer.activity.getResources().getColor(R.color.title_yellow));
        } else if(1008 == code)
        {
            Toast.makeText(outer.activity.context, "不存在该用户", Toast.LENGTH_SHORT).show();
        }
    }

    VerifyPhoneActivity$5$1( VerifyPhoneActivity$5 outer, int code )
    {
        this.outer = outer;
        this.code = code;
    }
}
