/*
 * Runs a two-step poster screen in one container. initView puts a CustomPosterFragment there, and
 * doNext slides a CustomPosterShareFragment over it through the back stack. The poster list and
 * path come from the launching intent, and a Bitmap is held through setBitmap. All three are
 * exposed through public getters. The shareShown flag decides what back does: it either pops the
 * share screen and tells the first fragment it is visible again, or offers the press to that
 * fragment first.
 */
package com.sollevia.sign.poster.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.sign.poster.fragment.CustomPosterFragment;
import com.sollevia.sign.poster.fragment.CustomPosterShareFragment;
import com.sollevia.sign.R;

/**
 * 生成自定义海报的activity
 */

@Route(path = "/SignIn/main")
public class CustomPosterActivity extends BaseActivity {

    /**
     * Set by doNext and cleared by the next back press, so it tells onBackPressed whether the
     * share fragment is on top.
     */
    private boolean shareShown = false;

    BXPosterList posterList;
    String path;
    private Bitmap bitmap;

    /**
     * Fragment that initView adds first. It is kept so back presses can be forwarded to it and it
     * can be told when the share screen is gone.
     */
    private Fragment fragment;

    /**
     * The extra keys "poster" and "path" must match the keys initData reads.
     */
    public static void jump(Context context, BXPosterList posterList, String path) {
        Intent intent = new Intent(context, CustomPosterActivity.class);
        intent.putExtra("poster", posterList);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Uses add rather than replace, so the first fragment stays in the container underneath. The
     * first two animations play when going forward; the two platform slides play when the entry is
     * popped.
     */
    public void doNext() {
        CustomPosterShareFragment customPosterShareFragment = CustomPosterShareFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.sign_poster_slide_right_in_500,
                               R.anim.sign_poster_slide_left_out_500,
                               android.R.anim.slide_in_left,
                               android.R.anim.slide_out_right);
        fragmentTransaction.add(R.id.fragmentContainer, customPosterShareFragment);
        // The back-stack entry lets the default back press remove the share fragment with the pop
        // animations.
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
        shareShown = true;
     }

    public void setBitmap(Bitmap mBitmap) {
        this.bitmap = mBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public BXPosterList getPosterList() {
        return posterList;
    }

    public String getPath() {
        return path;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster_layout;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            posterList = (BXPosterList) intent.getSerializableExtra("poster");
            path = intent.getStringExtra("path");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bitmap and fragment references when the activity is destroyed.
        bitmap = null;
        fragment = null;
    }

    @Override
    public void initView() {
        CustomPosterFragment customPosterFragment = CustomPosterFragment.newInstance();
        addFragment(R.id.fragmentContainer, customPosterFragment);
        fragment = customPosterFragment;
    }

    @Override
    public void onBackPressed() {
        // Popping an added fragment neither hides nor shows the one below, so
        // onHiddenChanged(false) is called by hand after the pop.
        if (shareShown) {
            shareShown = false;
            super.onBackPressed();
            if (fragment != null) {
                fragment.onHiddenChanged(false);
            }
        } else {
            // The first fragment can consume the press by returning true. Otherwise the default
            // back behaviour runs.
            if (null != fragment && fragment instanceof BackPressListener) {
                if (((BackPressListener) fragment).onBackPressed()) { return; }
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
