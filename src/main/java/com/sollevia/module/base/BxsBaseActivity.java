package com.sollevia.module.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.R;
import com.sollevia.wybx.dagger.HasComponent;

/**
 * Hosts one fragment, created by class name. The fragment draws its own title bar; the two strings
 * reach it as the "extra_title" and "extra_type" arguments.
 */
public class BxsBaseActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    public static Intent getIntent(Context context, Class<?> fragClass, String title, String type) {
        Intent intent = new Intent(context, BxsBaseActivity.class);
        intent.putExtra("extra_frag", fragClass.getName());
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_type", type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fragClsName = getIntent().getStringExtra("extra_frag");
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null || TextUtils.isEmpty(fragClsName)) {
            return;
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragClsName).newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", getIntent().getStringExtra("extra_title"));
            bundle.putString("extra_type", getIntent().getStringExtra("extra_type"));
            fragment.setArguments(bundle);
            addFragment(R.id.fragmentContainer, fragment);
        } catch (IllegalAccessException | ClassNotFoundException | InstantiationException e) {
            // A class that cannot be created leaves the container empty.
            e.printStackTrace();
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
