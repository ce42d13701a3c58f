package com.sollevia.wybx.module.community.mvp.communitymain;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.wybx.module.community.event.CircleChangedEvent;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 管理"圈子"tab的小红点,判断是否有新的帖子
 * 在enum中写小红点判断的逻辑
 */
public enum CircleRedPointManager {

  INSTANCE;

  //本地缓存的圈子数据
  private Preference<List<BXCommunityGroup>> cache = GlobalPreferencesManager.getInstance().getCommunityMainGroupCache();
  private List<BXCommunityGroup> groups;

  //缓存发生变化时,通知刷新小红点
  CircleRedPointManager() {
    cache.asObservable().subscribe(new Action1<List<BXCommunityGroup>>() {
      @Override public void call(List<BXCommunityGroup> bxCommunityGroups) {
        //触发小红点检查
        EventBus.getDefault().post(new CircleChangedEvent());
      }
    });
    if (cache != null) {
      groups = cache.get();
    }
    if (groups == null) {
      groups = new ArrayList<>();
    }
  }

  /**
   * 检查是否是新的帖子
   *
   * @param cached 之前保存的group对象
   * @param latest 最新的group对象
   * @return 是否有新帖
   */
  private boolean isNewerPost(BXCommunityGroup cached, BXCommunityGroup latest) {
    // A post counts as new when the latest group has a last post time and the cached one has none
    // or an earlier one; equal times mean no new post. The latest group must also carry a relation
    // id.
    return cached != null && latest != null && latest.getGroupUserRelationId() != null
        && latest.getLastPostTime() != null && (cached.getLastPostTime() == null
        || latest.getLastPostTime().compareTo(cached.getLastPostTime()) > 0);
  }

  /**
   * 检查圈子是否有新帖
   *
   * @param latestGroup 最新的group对象
   * @param needUpdate  有新帖时,是否需要更新本地缓存的group
   * @return 是否显示小红点
   */
  public boolean checkRedPoint(BXCommunityGroup latestGroup, boolean needUpdate) {
    // Groups without an id or a relation id are neither stored nor flagged.
    if (latestGroup == null || latestGroup.getGroupId() == null
        || latestGroup.getGroupUserRelationId() == null) {
      return false;
    }
    // Stays null when no stored group has the same id. Null marks a first sighting: the group is
    // stored and never shows a red point.
    Boolean isNew = null;
    for (int i = 0; i < groups.size(); i++) {
      BXCommunityGroup oldGroup = groups.get(i);
      if (oldGroup != null && latestGroup.getGroupId().equals(oldGroup.getGroupId())) {
        //说明找到了保存在本地的group数据
        isNew = isNewerPost(oldGroup, latestGroup);
        // Without the replacement, later checks still compare against the old post time, so the
        // dot keeps showing until a caller passes needUpdate.
        if (isNew && needUpdate) {
          //替换
          groups.set(i, latestGroup);
        }
        break;
      }
    }
    if (isNew == null) {
      //说明没有找到本地数据
      groups.add(latestGroup);
      //直接进行缓存
      if (cache != null) {
        cache.set(groups);
      }
    } else {
      //更新缓存
      if (needUpdate && cache != null) {
        cache.set(groups);
      }
    }
    LogUtils.e("CircleRedPointManager", "check over, has new topic : " + (isNew != null ? isNew : "null"));
    return isNew != null && isNew;
  }

  public void clearUseless(List<BXCommunityGroup> myGroups) {
  }
}
