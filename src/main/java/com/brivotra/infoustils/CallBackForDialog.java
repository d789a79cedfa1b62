/*
 * DuiHuanDialog calls the two-argument yes_click with phone and address; LuyinDialog calls the
 * other two.
 */
package com.brivotra.infoustils;

/**
 * 对话框回调
 */
public interface CallBackForDialog {

	void yes_click(String tel, String adress);

	void yes_click();

	void no_click();
}
