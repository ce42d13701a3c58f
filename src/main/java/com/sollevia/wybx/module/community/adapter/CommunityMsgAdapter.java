/*
 * Picks a row layout for each community message: type 0 gets the system layout, and every other
 * type, including a null type, gets the comment layout. View types are indexes into the layout
 * list passed in, so that list must contain every layout getLayoutId can return.
 */
package com.sollevia.wybx.module.community.adapter;

import android.content.Context;
import android.os.Handler;

import com.sollevia.bxs.model.community.BXCommunityMsg;
import com.sollevia.wybx.R;
import com.sollevia.view.adapter.TemplateListAdapter;

import java.util.List;

public class CommunityMsgAdapter extends TemplateListAdapter<Integer, BXCommunityMsg> {

    private List<Integer> layoutIdList;

    public CommunityMsgAdapter(Context context, Handler mHandler, List<Integer> layoutIdList) {
        super(context, mHandler);
        this.layoutIdList = layoutIdList;
    }

    @Override
    public int getViewTypeCount() {
        return layoutIdList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the list [system, comment], a type 0 message gives view type 0 and a type
        // 2 message gives 1; a layout missing from the list gives -1 from indexOf.
        return layoutIdList.indexOf(getLayoutId(position));
    }

    @Override
    public int getLayoutId(int position) {
        Integer type = getItem(position).getType();
        // The default covers a null type, which skips the switch.
        int layoutId = R.layout.community_message_comment_item;
        if (type != null) {
            switch (type) {
                case 0:
                    layoutId = R.layout.community_message_system_item;//系统消息布局
                    break;
                case 1:
                    layoutId = R.layout.community_message_comment_item;
                    break;
                case 2:
                    layoutId = R.layout.community_message_comment_item;
                    break;
                default:
                    layoutId = R.layout.community_message_comment_item;
                    break;
            }
        }
        return layoutId;
    }
}
