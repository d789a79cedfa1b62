/*
 * Collects a phone number and an address in a full-width dialog, prefilling both from the "shitai"
 * preferences. Submitting checks that the number is non-empty and passes Util.checkPhoneNumStrict.
 * On success it dismisses the dialog, stores both values and hands them to the CallBackForDialog.
 * The constructor calls show(), which runs onCreate, so the fields it reads must be set before
 * that call.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.shitai.R;

/**
 * 兑换产品对话框
 */
public class DuiHuanDialog extends Dialog {

	// 提交按钮
	private TextView dh_submit;

	// 关闭对话框
	private LinearLayout dh_close;

	// 手机号码
	private EditText dh_telnum;

	// 联系地址
	private EditText dh_adress;

	/**
	 * Set after construction and read only on submit; if it is null, submit still saves and
	 * dismisses.
	 */
	private CallBackForDialog myCallBack;

	// 手机号
	private String telNum;

	// 联系地址
	private String adress;

	public Context context;

	// 屏幕宽
	public int windowWidth = 0;

	public SharedPreferences shared;

	// 自定义提示框
	private Toast_Dialog_My toMy;

	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);

		this.context = context;
		toMy = new Toast_Dialog_My(context);
		// The "shitai" file keeps the last phone number and address between dialogs.
		shared = context.getSharedPreferences("shitai", Context.MODE_PRIVATE);

		// onCreate reads the width in pixels to size the content, so it must be assigned before
		// show().
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
        windowWidth = dm.widthPixels;

		// show() runs onCreate here, so the views and listeners exist once the constructor
		// returns.
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.duihuan_dialog,
				null);
		// The content spans the screen width taken in the constructor; its height wraps.
		setContentView(v, new ViewGroup.LayoutParams(windowWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		dh_submit = v.findViewById(R.id.dh_submit);
		dh_close = v.findViewById(R.id.dh_close);
		dh_telnum = v.findViewById(R.id.dh_telnum);
		dh_adress = v.findViewById(R.id.dh_adress);

		// 获取缓存的手机号
		telNum = shared.getString("shitai_spdhtelnum", "");
		if (!StringUtils.isEmpty(telNum)) {
			dh_telnum.setText(telNum);
			try {
				// Moves the cursor to the end of the restored number; any exception is only
				// logged.
				dh_telnum.setSelection(telNum.length());	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 获取缓存的联系地址
		adress = shared.getString("shitai_spdhadress", "");
		if (!StringUtils.isEmpty(adress)) {
			dh_adress.setText(adress);
		}

		// 提交事件
		dh_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 手机号码
				telNum = dh_telnum.getText().toString();

				// 手机号码为空 不能提交
				if (StringUtils.isEmpty(telNum)) {
					// The dialog stays open, so the user can correct the input.
					toMy.toshow("手机号不能为空");
				} else {
					// 手机号不对 不能提交
					if (!Util.checkPhoneNumStrict(telNum)) {
						toMy.toshow("请输入正确的手机号");
					} else {
						// 联系地址
						adress = dh_adress.getText().toString();
						
						// telNum and adress are already copied from the fields, so they stay valid
						// after dismissing.
						dismiss();

						// 手机号和地址缓存
						SharedPreferences.Editor editor = shared.edit();
						editor.putString("shitai_spdhtelnum", telNum);
						editor.putString("shitai_spdhadress", adress);
						// commit writes synchronously, so the next dialog's onCreate sees the new
						// values; an empty address overwrites a stored one, and the next dialog
						// leaves that field blank.
						editor.commit();
						
						try {
							// An exception thrown by the callback is logged, not passed on to the
							// click handler.
							if (myCallBack != null) {
								myCallBack.yes_click(telNum,adress);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

		// 关闭事件
		dh_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
