/*
 * Process-wide holder of one loading dialog. Screens get it with their context, and StandIn polls
 * it to tell when a request has finished.
 */
package com.iapps.convinient.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载对话框: one shared loading dialog.
 */
public class DialogUtil {

	private static DialogUtil instance;

	private Context context;

	private Dialog dialog;

	/**
	 * Lazy and synchronized, so concurrent first calls share one instance.
	 */
	public static synchronized DialogUtil getInstance() {
		if (instance == null) {
			instance = new DialogUtil();
		}
		return instance;
	}

	/**
	 * The loading dialog of this context, made anew when the context changes.
	 */
	public Dialog getDialog(Context context) {
		// Contexts compare by identity: the same activity gets back the same dialog, so isShowing
		// reflects that screen's own dialog, while a different activity replaces it.
		if (dialog == null || this.context != context) {
			this.context = context;
			dialog = new ProgressDialog(context);
		}
		return dialog;
	}

	/**
	 * Does nothing when no dialog exists or it is already hidden.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
