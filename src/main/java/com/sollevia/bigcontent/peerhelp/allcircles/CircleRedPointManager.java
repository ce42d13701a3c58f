/*
 * Keeps a list of the community groups last seen in a global preference, and uses it to decide
 * whether a joined group has a newer post than its cached copy. The single enum instance loads the
 * list on first use and subscribes to the preference. Each value the stream emits posts a
 * PeerHelpTag on the default event bus, and the circle list reloads when it receives that event.
 * checkRedPoint is the entry point: it matches a group with its cached copy by group id, caches
 * groups it has not seen before, and stores the newer copy only when asked to.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpTag;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public enum CircleRedPointManager {

    INSTANCE;

    CircleRedPointManager() {
        cachePreference = GlobalPreferencesManager.getInstance().getCommunityMainGroupCache();
        cachePreference.asObservable().subscribe(CircleRedPointManager::onCacheChanged, CircleRedPointManager::onCacheError);

        if (cachePreference != null) {
            cachedGroups = cachePreference.get();
        }

        if (cachedGroups == null) {
            cachedGroups = new ArrayList<>();
        }
    }

    private static void onCacheError(Throwable e) {
        // errors from the preference stream are ignored
    }

    private static void onCacheChanged(List<BXCommunityGroup> list) {
        EventBus.getDefault().post(new PeerHelpTag());
    }

    private Preference<List<BXCommunityGroup>> cachePreference;

    /**
     * Changed in place by checkRedPoint and written back to the preference as a whole list; it is
     * not null after construction.
     */
    private List<BXCommunityGroup> cachedGroups;

    public void clearUseless(List<BXCommunityGroup> currentGroups) {
        // does nothing
    }

    /**
     * Only joined circles whose newer group has a timestamp count; a cached group without one counts
     * as older, and equal times are not new. For example, cached 100 and newer 120 gives true; 100
     * and 100 gives false; none and 120 gives true.
     */
    private boolean hasNewTopic(BXCommunityGroup cached, BXCommunityGroup newer) {
        if (cached == null || newer == null) return false;
        if (newer.getGroupUserRelationId() == null) return false;
        if (newer.getLastPostTime() == null) return false;
        if (cached.getLastPostTime() == null) return true;

        return newer.getLastPostTime().compareTo(cached.getLastPostTime()) > 0;
    }

    /**
     * Returns false for null groups, groups without an id, and groups the user has not joined. A
     * joined group seen for the first time is cached and returns false. If it is seen later with a
     * newer post time it returns true, and with saveIfHasNewTopic set the copy is replaced, so the
     * next check returns false.
     */
    public boolean checkRedPoint(BXCommunityGroup group, boolean saveIfHasNewTopic) {

        if (group != null && group.getGroupId() != null && group.getGroupUserRelationId() != null) {

            Boolean checkResult = null;

            for (int i = 0; i < cachedGroups.size(); i++) {
                BXCommunityGroup cached = cachedGroups.get(i);
                if (cached != null && group.getGroupId().equals(cached.getGroupId())) {
                    checkResult = hasNewTopic(cached, group);
                    // The loop stops at the first cached entry with the same id, so any later
                    // duplicates are never compared.
                    if (checkResult && saveIfHasNewTopic) {
                        cachedGroups.set(i, group);
                    }
                    break;
                }
            }

            // A null result means no cached entry matched. Writing the preference can in turn post
            // a PeerHelpTag through the subscription.
            if (checkResult == null) {
                cachedGroups.add(group);
                if (cachePreference != null) {
                    cachePreference.set(cachedGroups);
                }
            } else if (saveIfHasNewTopic) {
                if (cachePreference != null) {
                    cachePreference.set(cachedGroups);
                }
            }

            LogUtils.e("CircleRedPointManager", "check over, has new topic : " + (checkResult != null ? checkResult : "null"));
            return checkResult != null && checkResult;
        } else {
            return false;
        }
    }

}
