/*
 * Screen at route /SignIn/messageRecord that shows a MessageRecordFragment in the base layout's
 * container and passes it the integer intent extra "extra_type".
 */
package com.sollevia.sign.gossip;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.sign.R;
import com.sollevia.sign.gossip.fragment.MessageRecordFragment;

@Route(path = "/SignIn/messageRecord")
public class MessageRecordActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState ==null){
            // A missing extra_type gives 0. The fragment is added only when there is no saved
            // state, so recreation keeps the restored one.
            MessageRecordFragment messageRecordFragment=MessageRecordFragment.newInstance(getIntent().getIntExtra("extra_type",0));
            addFragment(R.id.fragmentContainer, messageRecordFragment);
        }

    }
}
