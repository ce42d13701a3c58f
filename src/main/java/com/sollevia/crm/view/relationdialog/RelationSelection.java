/*
 * Keeps the preselected relation id and the used id list in static fields shared by every dialog
 * and cell, so the last writer wins. A missing selected id reads as -1, and a null list contains
 * nothing.
 */
package com.sollevia.crm.view.relationdialog;

import java.util.List;

public class RelationSelection {

	private static Integer selectRelationId;
	private static List idList;

	public static Integer getSelectRelationId() {
		if (selectRelationId == null) {
			return -1;
		}
		return selectRelationId;
	}

	public static void setSelectRelationId(Integer selectRelationId) {
		RelationSelection.selectRelationId = selectRelationId;
	}

	public static void setIdList(List idList) {
		RelationSelection.idList = idList;
	}

	public static List getIdList() {
		return RelationSelection.idList;
	}

	public static boolean containRelationId(Integer relationId) {
		return RelationSelection.idList != null && RelationSelection.idList.contains(relationId);
	}
}
