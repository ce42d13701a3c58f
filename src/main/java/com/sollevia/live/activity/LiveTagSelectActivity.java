/*
 * Lets the user pick one tag from a grid built from the caller's list, or type a custom one, and
 * returns the choice with result code 101 under the extra "TAG_SELECT". jumpToForResult puts the
 * list under "tag_list". onCreate binds views, wires the listeners, then loadTags reads that list
 * and sets the grid adapter. The screen switches between two panels, the tag grid dialog and the
 * custom edit box. The custom-tag text, a background touch and the back key move between them or
 * close the screen.
 */
package com.sollevia.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTagSelectActivity extends BaseActivity {
    @BindView(R.id.rl_live_tag_select_background)
    RelativeLayout rlLiveTagSelectBackground;
    @BindView(R.id.rl_live_tag_select_dialog)
    LinearLayout rlLiveTagSelectDialog;
    @BindView(R.id.tv_live_tag_select_custom)
    TextView tvLiveTagSelectCustom;
    @BindView(R.id.rt_live_tag_edit)
    RelativeLayout rtLiveTagEdit;
    @BindView(R.id.et_live_tag_custom)
    EditText etLiveTagCustom;
    @BindView(R.id.gv_live_tag_select)
    GridView gvLiveTagSelect;
    /**
     * Starts empty and is replaced in loadTags by the list from the intent, which may be null if
     * the extra is missing.
     */
    private List<String> tagList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_tag_select;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Needs the ButterKnife-bound fields, so it must run after bind(). Every path that picks a tag
     * hides the keyboard or simply finishes, after setting the same result code and extra key.
     */
    public void initViews() {
        tvLiveTagSelectCustom.setOnClickListener(this);
        // Only the keyboard's Done action returns the typed text, which can be empty. Other editor
        // actions return false and fall through to default handling.
        etLiveTagCustom.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(this);
                Intent intent = new Intent();
                intent.putExtra("TAG_SELECT", etLiveTagCustom.getText().toString());
                setResult(101, intent);
                finish();
                handled = true;
            }
            return handled;
        });
        // Returns false, so the touch is not consumed. A touch while the grid is showing closes
        // the screen; a touch while editing brings the grid back and hides the edit box.
        rlLiveTagSelectBackground.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideSoftInput(this);
            if (rlLiveTagSelectDialog.getVisibility() == View.VISIBLE)
                finish();
            else {
                rlLiveTagSelectDialog.setVisibility(View.VISIBLE);
                rtLiveTagEdit.setVisibility(View.GONE);
            }
            return false;
        });
        gvLiveTagSelect.setOnItemClickListener((parent, view, position, id) -> {
            // Reads tagList when the item is clicked, not when the listener is set, so it sees the
            // list that loadTags assigned later in onCreate.
            String tagSelect = tagList.get(position);
            Intent intent = new Intent();
            intent.putExtra("TAG_SELECT", tagSelect);
            setResult(101, intent);
            finish();
        });
    }

    //点击监听
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Swaps the grid dialog for the edit box, then focuses the input so the keyboard opens on
        // it.
        if (id == R.id.tv_live_tag_select_custom) {
            rlLiveTagSelectDialog.setVisibility(View.GONE);
            rtLiveTagEdit.setVisibility(View.VISIBLE);
            focusCustomInput();
        }
    }

    private void loadTags() {
        // Unchecked cast of the serialized extra. With no extra the field becomes null, and the
        // adapter then reports zero items.
        tagList = (List<String>) getIntent().getSerializableExtra("tag_list");
        TagAdapter adapter = new TagAdapter(this, tagList);
        gvLiveTagSelect.setAdapter(adapter);
    }

    private void focusCustomInput() {
        // Makes the field focusable before requesting focus, then asks the input method to show
        // the keyboard; nothing happens if that service is unavailable.
        etLiveTagCustom.setFocusable(true);
        etLiveTagCustom.setFocusableInTouchMode(true);
        etLiveTagCustom.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(etLiveTagCustom, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initViews and loadTags because both use the bound view fields.
        ButterKnife.bind(this);
        initViews();
        loadTags();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tagList = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while editing returns to the grid; back from the grid finishes with no result set.
        // Every key, back included, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideSoftInput(LiveTagSelectActivity.this);
            if (rlLiveTagSelectDialog.getVisibility() == View.GONE) {
                rlLiveTagSelectDialog.setVisibility(View.VISIBLE);
                rtLiveTagEdit.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 跳转方法
     */
    public static void jumpToForResult(Activity context, int requestCode, List<String> tags){
        Intent intent = new Intent(context, LiveTagSelectActivity.class);
        // The cast fails with ClassCastException unless the caller's list is Serializable, as
        // ArrayList is.
        intent.putExtra("tag_list", (Serializable) tags);
        context.startActivityForResult(intent, requestCode);
    }

    class TagAdapter extends BaseAdapter {
        private List<String> tags;
        private LayoutInflater inflater;
        private TagAdapter(Context context, List<String> list){
            this.tags = list;
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null list counts as zero items, so the grid shows nothing rather than failing.
            return tags == null ? 0 : tags.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null or empty list; otherwise the position must be in range.
            return (tags == null || tags.size() == 0) ? null : tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null){
                // Inflates a new cell only when there is no recycled view, and keeps its label in
                // a ViewHolder tag so recycled cells skip the lookup.
                convertView = inflater.inflate(R.layout.item_live_tag_select_grid,parent,false);
                holder = new ViewHolder();
                holder.label = (TextView) convertView.findViewById(R.id.tv_item_live_tag_select);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (tags != null && tags.size() != 0){
                holder.label.setText(tags.get(position));
            }

            return convertView;
        }
    }

    class ViewHolder{
        TextView label;
    }
}
