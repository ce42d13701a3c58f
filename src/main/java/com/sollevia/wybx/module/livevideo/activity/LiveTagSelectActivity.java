/*
 * Lets the user pick a tag from a list supplied by the caller, or type a custom one, and returns
 * the choice as a result. A caller starts it through jumpToForResult; onCreate binds the views,
 * attaches listeners in initView, then puts the passed list into a grid adapter. Tapping a grid
 * cell, or pressing Done in the custom edit box, returns the text under TAG_SELECT with result
 * code 101 and finishes. The dialog panel and the edit panel swap visibility. Both the back key
 * and a touch on the background return from the edit panel to the dialog panel, and finish only
 * from the dialog panel.
 */
package com.sollevia.wybx.module.livevideo.activity;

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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTagSelectActivity extends BasicActivity implements View.OnClickListener {
    @BindView(R.id.rl_live_tag_select_background)
    RelativeLayout rlLiveTagSelectBackground;
    @BindView(R.id.tv_live_tag_select_custom)
    TextView tvLiveTagSelectCustom;
    @BindView(R.id.rl_live_tag_select_dialog)
    LinearLayout rlLiveTagSelectDialog;
    @BindView(R.id.et_live_tag_custom)
    EditText etLiveTagCustom;
    @BindView(R.id.rt_live_tag_edit)
    RelativeLayout rtLiveTagEdit;
    @BindView(R.id.gv_live_tag_select)
    GridView gvLiveTagSelect;

    private TagAdapter tagAdapter;
    /**
     * loadTags replaces this list with the one from the intent, and onDestroy sets it to null.
     */
    private List<String> tagList = new ArrayList<>();

    private void loadTags() {
        // This is an unchecked cast of the extra. If the caller passed no list, the result is
        // null, and the adapter shows that as zero items.
        tagList = (List<String>) getIntent().getSerializableExtra("tag_list");
        tagAdapter = new TagAdapter(this, tagList);
        gvLiveTagSelect.setAdapter(tagAdapter);
    }

    /**
     * Focus is taken first so that the forced soft keyboard opens on this box.
     */
    private void showCustomInput() {
        etLiveTagCustom.setFocusable(true);
        etLiveTagCustom.setFocusableInTouchMode(true);
        etLiveTagCustom.requestFocus();

        InputMethodManager mgr = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        mgr.showSoftInput(etLiveTagCustom, InputMethodManager.SHOW_FORCED);
    }

    /**
     * The list is stored as a Serializable extra under tag_list, so the List passed in must be
     * serializable (for example an ArrayList), or this cast throws.
     */
    public static void jumpToForResult(Activity activity, int requestCode, List<String> tagList) {
        Intent intent = new Intent(activity, LiveTagSelectActivity.class);
        intent.putExtra("tag_list", (Serializable) tagList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Must run after ButterKnife.bind, because every listener here is attached to a bound view.
     */
    public void initView() {
        tvLiveTagSelectCustom.setOnClickListener(this);
        etLiveTagCustom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;
                // Only the Done action returns a result; other actions return false so their
                // default handling still runs. The text is returned as typed, even when it is
                // empty.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(LiveTagSelectActivity.this);

                    Intent intent = new Intent();
                    intent.putExtra("TAG_SELECT", etLiveTagCustom.getText().toString());
                    setResult(101, intent);
                    finish();
                    handle = true;
                }
                return handle;
            }
        });
        // The touch is never consumed. From the edit panel a touch goes back to the dialog panel;
        // from the dialog panel it closes the screen.
        rlLiveTagSelectBackground.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(LiveTagSelectActivity.this);
                if (rlLiveTagSelectDialog.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    rlLiveTagSelectDialog.setVisibility(View.VISIBLE);
                    rtLiveTagEdit.setVisibility(View.GONE);
                }
                return false;
            }
        });
        gvLiveTagSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes tagList, the same list handed to the adapter, so grid cells
                // and tags match one to one.
                String tag = tagList.get(position);
                Intent intent = new Intent();
                intent.putExtra("TAG_SELECT", tag);
                setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the custom-tag text is registered with this listener. It hides the dialog panel,
        // shows the edit panel and opens the keyboard.
        switch (view.getId()) {
            case R.id.tv_live_tag_select_custom:
                rlLiveTagSelectDialog.setVisibility(View.GONE);
                rtLiveTagEdit.setVisibility(View.VISIBLE);
                showCustomInput();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tag_select);
        ButterKnife.bind(this);
        initView();
        // The item listener is set before the adapter. Both steps need the views bound two lines
        // above.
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
        // Hides the keyboard whenever the screen leaves the foreground, which includes after a
        // result is chosen and finish runs.
        KeyboardUtils.hideSoftInput(LiveTagSelectActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideSoftInput(this);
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
     * Shows each tag as one grid cell, with a null list counted as empty.
     */
    class TagAdapter extends BaseAdapter {
        private List<String> tags;
        private LayoutInflater inflater;

        public TagAdapter(Context context, List<String> tags) {
            this.tags = tags;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return tags == null ? 0 : tags.size();
        }

        @Override
        public Object getItem(int position) {
            // A null or empty list gives null here instead of an exception; for other lists the
            // position goes straight to get.
            return tags == null || tags.size() == 0 ? null : tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; the click listener works from position instead.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            TagViewHolder viewHolder;
            // A recycled cell reuses its stored holder, so the layout is not inflated and the
            // label is not looked up again.
            if (view == null) {
                view = inflater.inflate(R.layout.item_live_tag_select_grid, parent, false);
                viewHolder = new TagViewHolder();
                viewHolder.label = (TextView) view.findViewById(R.id.tv_item_live_tag_select);
                view.setTag(viewHolder);
            } else {
                viewHolder = (TagViewHolder) view.getTag();
            }
            if (tags != null && tags.size() != 0) {
                String tag = tags.get(position);
                viewHolder.label.setText(tag);
            }
            return view;
        }
    }

    /**
     * Holds the label of one cell so that recycled cells skip the view lookup.
     */
    class TagViewHolder {
        TextView label;
    }
}
