/*
 * Shows a grid of tag strings received under "tag_list" and returns the chosen tag under
 * "TAG_SELECT" with result code 101. Two panels take turns: the tag dialog and a custom-entry
 * panel. Tapping the custom text swaps to the entry panel and opens the keyboard, and pressing
 * Done returns the typed text. Back and background touches either swap back to the dialog or
 * finish without setting a result. onCreate binds the views before attaching listeners and loading
 * tags.
 */
package com.sollevia.live.platform.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTagSelectActivity extends BaseActivity {
    @BindView(R2.id.rl_live_tag_select_background)
    RelativeLayout rlLiveTagSelectBackground;
    @BindView(R2.id.rl_live_tag_select_dialog)
    LinearLayout rlLiveTagSelectDialog;
    @BindView(R2.id.tv_live_tag_select_custom)
    TextView tvLiveTagSelectCustom;
    @BindView(R2.id.rt_live_tag_edit)
    RelativeLayout rtLiveTagEdit;
    @BindView(R2.id.et_live_tag_custom)
    EditText etLiveTagCustom;
    @BindView(R2.id.gv_live_tag_select)
    GridView gvLiveTagSelect;
    /**
     * Replaced in loadTags by the intent's list, which is null if the extra was absent; TagAdapter
     * then reports zero cells.
     */
    private List<String> tags = new ArrayList<>();

    //跳转
    public static void jumpToForResult(Activity activity, int requestCode, List<String> tags) {
        // The cast requires callers to pass a Serializable list such as ArrayList. The choice
        // arrives in the caller's onActivityResult with result code 101.
        Intent intent = new Intent(activity, LiveTagSelectActivity.class);
        intent.putExtra("tag_list", (Serializable) tags);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_tag_select;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initViews and loadTags use them; both need these fields non-null.
        ButterKnife.bind(this);
        initViews();
        loadTags();
    }

    private void loadTags() {
        // Unchecked cast of the extra written by jumpToForResult. The same list instance backs the
        // adapter and the item click lookup.
        tags = (List<String>) getIntent().getSerializableExtra("tag_list");
        TagAdapter tagAdapter = new TagAdapter(this, tags);
        gvLiveTagSelect.setAdapter(tagAdapter);
    }

    public void initViews() {
        // Clicks on the custom-tag text are handled by onClick below.
        tvLiveTagSelectCustom.setOnClickListener(this);

        etLiveTagCustom.setOnEditorActionListener(this::onCustomTagEditorAction);

        rlLiveTagSelectBackground.setOnTouchListener(this::onBackgroundTouch);

        // Picking a grid cell returns that tag with result code 101 and closes.
        gvLiveTagSelect.setOnItemClickListener((parent, view, position, id) -> {
            String tag = tags.get(position);
            Intent intent = new Intent();
            intent.putExtra("TAG_SELECT", tag);
            setResult(101, intent);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_live_tag_select_custom) {
            rlLiveTagSelectDialog.setVisibility(View.GONE);
            // The edit panel replaces the dialog, then the input is focused and the keyboard
            // forced open.
            rtLiveTagEdit.setVisibility(View.VISIBLE);
            showCustomTagInput();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideSoftInput(this);
            // Dialog visibility tells which panel is up: GONE means the edit panel. Back from
            // there restores the dialog; back on the dialog finishes without a result.
            if (rlLiveTagSelectDialog.getVisibility() == View.GONE) {
                rlLiveTagSelectDialog.setVisibility(View.VISIBLE);
                rtLiveTagEdit.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    private boolean onCustomTagEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME Done submits. The text is returned as typed, including empty text.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            //回车键监听
            KeyboardUtils.hideSoftInput(LiveTagSelectActivity.this);
            Intent intent = new Intent();
            intent.putExtra("TAG_SELECT", etLiveTagCustom.getText().toString());
            setResult(101, intent);
            finish();
            return true;
        }
        return false;
    }

    private boolean onBackgroundTouch(View v, MotionEvent event) {
        KeyboardUtils.hideSoftInput(this);
        // A background touch closes the page while the dialog shows, or switches from the edit
        // panel back to the dialog; the touch is not consumed.
        if (rlLiveTagSelectDialog.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            rlLiveTagSelectDialog.setVisibility(View.VISIBLE);
            rtLiveTagEdit.setVisibility(View.GONE);
        }
        return false;
    }

    private void showCustomTagInput() {
        // Focusability is enabled before requestFocus so the request can succeed. The null check
        // covers getSystemService returning no manager.
        etLiveTagCustom.setFocusable(true);
        etLiveTagCustom.setFocusableInTouchMode(true);
        etLiveTagCustom.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(etLiveTagCustom, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the list reference on destroy; the adapter keeps its own reference.
        tags = null;
    }


    /**
     * Keeps its own reference to the tag list; a null or empty list yields zero cells and a null
     * item.
     */
    class TagAdapter extends BaseAdapter {
        private List<String> tags;
        private LayoutInflater inflater;

        //Constructor
        private TagAdapter(Context context, List<String> tags) {
            this.tags = tags;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return tags == null ? 0 : tags.size();
        }

        @Override
        public Object getItem(int position) {
            if (tags != null && tags.size() != 0) {
                return tags.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // All cells share id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A cell is inflated and its TextView cached in a ViewHolder tag only when no recycled
            // view is given; recycled cells reuse the holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_live_tag_select_grid, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tagText = ((TextView) convertView.findViewById(R.id.tv_item_live_tag_select));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (tags != null && tags.size() != 0) {
                viewHolder.tagText.setText(tags.get(position));
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView tagText;
    }


}
