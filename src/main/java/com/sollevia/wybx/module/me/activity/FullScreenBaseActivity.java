/*
 * Hosts one fragment full screen, chosen by class name in the launch intent, and plays an open and
 * a close animation picked by a mode number. getIntent packs the fragment class, the mode and an
 * args string. onCreate reads them back, builds the fragment by reflection, hands it the args
 * under "extra_args" and adds it to fragmentContainer, where getArgs can read them. The mode read
 * at start stays in a field, so overrideCloseAnimIfShould later plays the matching exit animation.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.R;

import java.util.Arrays;
import java.util.List;

public class FullScreenBaseActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    /**
     * Index into both animation lists: 0 plays no animation, 1 slides from the right, 2 slides
     * from the bottom.
     */
    private int mode = 0;

    public static Intent getIntent(Context context, Class<?> fragClass, int mode, String args) {
        Intent intent = new Intent(context, FullScreenBaseActivity.class);
        intent.putExtra("extra_frag", fragClass.getCanonicalName());
        intent.putExtra("extra_mode", mode);
        intent.putExtra("extra_args", args);
        return intent;
    }

    /**
     * Indexed by mode, and entry 0 means no transition, so each enter entry pairs with the exit
     * entry at the same position.
     */
    private List<Integer> enterAnimations =
        Arrays.asList(0, R.anim.slide_right_in, R.anim.slide_bottom_in);

    private List<Integer> exitAnimations =
        Arrays.asList(0, R.anim.slide_right_out, R.anim.slide_bottom_out);

    @Override
    public void onClick(View v) {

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
        // the extras are read before super.onCreate so the enter animation can be applied right after it
        Intent intent = getIntent();
        String fragClsName = null;
        String args = null;
        if (intent != null) {
            fragClsName = getFragmentClassName();
            args = intent.getStringExtra("extra_args");
            // A missing extra falls back to 1, the right-slide pair, not to the field's default of
            // 0.
            mode = intent.getIntExtra("extra_mode", 1);
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(enterAnimations.get(mode), 0);
        // On recreation the fragment manager restores the fragment that was already added, so a
        // new one is only built on first creation.
        if (savedInstanceState == null) {
            if (TextUtils.isEmpty(fragClsName)) {
                return;
            }
            try {
                // The named class needs a public no-argument constructor; if it can't be loaded or
                // built, the stack trace is printed and the container stays empty.
                Fragment fragment = (Fragment) Class.forName(fragClsName).newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("extra_args", args);
                fragment.setArguments(bundle);
                addFragment(R.id.fragmentContainer, fragment);
            } catch (IllegalAccessException | ClassNotFoundException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A translucent status bar on API 19 and up lets the layout draw behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** The fragment to show: the "extra_frag" extra; a subclass that always shows one fragment names it. */
    public String getFragmentClassName() {
        return getIntent().getStringExtra("extra_frag");
    }

    /** The args string given to getIntent, read back from the hosted fragment's arguments. */
    public static String getArgs(Bundle arguments) {
        return arguments.getString("extra_args");
    }

    @Override
    public void overrideCloseAnimIfShould() {
        // Uses the same mode as the enter animation, so for example mode 2 slides in from the
        // bottom and out to the bottom.
        overridePendingTransition(0, exitAnimations.get(mode));
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }
}
