/*
 * Hosts the favourites list fragment under a title bar with a back arrow, a title and an
 * edit/cancel toggle. Tapping the toggle flips its label between the edit and cancel strings and
 * posts a CollectionEditEvent on the default EventBus carrying the new mode, so subscribers can
 * enter or leave edit mode. The back key first leaves edit mode when it is active and only
 * finishes the screen otherwise. Umeng session calls are paired in onResume and onPause.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.view.widgets.ImageTextButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.study.event.CollectionEditEvent;
import com.sollevia.wybx.module.study.fragment.StudyFavouriteFragment;

import org.greenrobot.eventbus.EventBus;

public class StudyFavouriteActivity extends BaseActivity {

    /**
     * Captured on the toggle's first click; onKeyDown uses it only when editMode is true, which
     * can happen only after that click has assigned it.
     */
    private ImageTextButton editButton;
    /**
     * True while the list is in edit mode; set by the toggle and cleared by the back key.
     */
    private boolean editMode;

    /**
     * Explicit intent with no extras; the caller starts it.
     */
    public static Intent makeStudyFavouriteIntent(Context context) {
        Intent intent = new Intent(context, StudyFavouriteActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                StudyFavouriteActivity.this.finish();
            }
        });
        setCenterTitle(getString(R.string.study_title_favourite), -1, null);
        setRightTitle(getString(R.string.study_btn_edit), -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v instanceof ImageTextButton) {
                    editButton = (ImageTextButton) v;
                    // The new mode is read from the label before it changes: a label equal to the
                    // edit string means the user is entering edit mode, so editMode becomes true
                    // and the label becomes cancel; any other label means leaving it.
                    editMode = TextUtils.equals(editButton.getButtonText(), getString(R.string.study_btn_edit));
                    if (editMode) {
                        editButton.setButtonText(getString(R.string.study_btn_cancel));
                    } else {
                        editButton.setButtonText(getString(R.string.study_btn_edit));
                    }
                    // Posted after the label is updated, carrying the mode just chosen.
                    EventBus.getDefault().post(new CollectionEditEvent(editMode));
                }
            }
        });
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on a fresh start; with a saved state the framework restores
        // fragments added earlier, and adding again would place a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, StudyFavouriteFragment.newInstance(true));
        }
    }

    /**
     * In edit mode Back resets the label, tells subscribers to leave edit mode and keeps the
     * screen open; otherwise it finishes. Every key returns false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (editMode) {
                    editButton.setButtonText(getString(R.string.study_btn_edit));
                    EventBus.getDefault().post(new CollectionEditEvent(false));
                    editMode = false;
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics session covers only the visible
        // period.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
