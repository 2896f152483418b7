/*
 * Process-wide list of dialogs to close together: register adds one, and dismissAll dismisses each
 * and empties the list. Duplicates are allowed, and dialogs not showing are skipped by dismiss.
 */
package com.telvetec.appsdk.common.dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框管理
 * 
 */
public class DialogManager {
	private static DialogManager instance;
	private final List<AppDialog> dialogs;

	public DialogManager() {
		dialogs = new ArrayList<AppDialog>();
	}

	public static synchronized DialogManager getInstance() {
		if (instance == null) {
			instance = new DialogManager();
		}
		return instance;
	}

	/**
	 * 在dialog真正show之前先保存
	 * 
	 * @param dialog
	 */
	public void register(AppDialog dialog) {
		synchronized (dialogs) {
			dialogs.add(dialog);
		}
	}

	public void dismissAll() {
		synchronized (dialogs) {
			for (AppDialog dialog : dialogs) {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
			// 清空列表
			dialogs.clear();
		}
	}
}
