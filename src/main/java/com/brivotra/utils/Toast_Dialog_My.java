/*
 * Shows short toasts in the context given at construction.
 */
package com.brivotra.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 自定义提示框
 */
public class Toast_Dialog_My {

	private Context context;

	public Toast_Dialog_My(Context context) {
		this.context = context;
	}

	public void toshow(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
