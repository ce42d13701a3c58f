/*
 * Process-wide static state shared by message list screens: two edit-mode flags and two lists of
 * message ids pending removal. The setters store the given list reference itself, so the caller
 * and every reader work on the same list object.
 */
package com.sollevia.wybx.module.message;

import java.util.List;

public class MessageEditState {
    /**
     * Both flags start false until a setter runs.
     */
    private static boolean extendCanEdit, systemCanEdit;

    /**
     * Both lists start null, so readers must check for null before using them, as
     * AlreadyFinishActivityListItem does.
     */
    private static List<String> extendPendingRemovedMsgIds, pendingRemovedMsgIds;

    public static List<String> getExtendPendingRemovedMsgIds() {
        return extendPendingRemovedMsgIds;
    }

    public static List<String> getPendingRemovedMsgIds() {
        return pendingRemovedMsgIds;
    }

    public static boolean isExtendCanEdit() {
        return extendCanEdit;
    }

    public static boolean isSystemCanEdit() {
        return systemCanEdit;
    }

    public static void setExtendCanEdit(boolean extendCanEdit) {
        MessageEditState.extendCanEdit = extendCanEdit;
    }

    public static void setExtendPendingRemovedMsgIds(List<String> extendPendingRemovedMsgIds) {
        MessageEditState.extendPendingRemovedMsgIds = extendPendingRemovedMsgIds;
    }

    public static void setPendingRemovedMsgIds(List<String> pendingRemovedMsgIds) {
        MessageEditState.pendingRemovedMsgIds = pendingRemovedMsgIds;
    }

    public static void setSystemCanEdit(boolean systemCanEdit) {
        MessageEditState.systemCanEdit = systemCanEdit;
    }
}
