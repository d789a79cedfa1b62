/*
 * Button callbacks; Game_DelApk_Dialog's yes button passes its selection as "1" or "0".
 */
package com.brivotra.dialog.info;

/**
 * 对话框按钮回调
 */
public interface CallBackDialog {

	void yes_btn(String str);

	void no_btn(String str);
}
