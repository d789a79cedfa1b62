/*
 * Shows a confirm dialog with two buttons and a row that toggles a selection mark. The yes button
 * reports the mark as "1" or "0", and the no button reports an empty string, both after
 * dismissing. The constructor calls show(), which runs onCreate to find the views. The text
 * setters rely on those views, so they work only after construction.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.shitai.R;

public class Game_DelApk_Dialog extends Dialog {

	// 确认按钮
	private TextView ye_btn;

	// 取消按钮
	private TextView no_btn;

	// 选择标记
	private TextView msg_img;

	// 对话框标题
	private TextView msg_title;

	// 选择事件
	private LinearLayout msg_select;

	// 对话内容
	private TextView msg_neirong;

	private CallBackDialog callBackDialog;

	/**
	 * The initializer value is overwritten with false in the constructor, so the dialog starts
	 * unselected; the code sets the mark image only on a toggle, so the first image comes from the
	 * layout.
	 */
	private boolean selectFlag = true;

	public Context context;

	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}

	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;

		selectFlag = false;

		show();
	}

	/**
	 * 设置左右两边文字
	 */
	public void setTwo_btn(String yesText, String noText) {
		ye_btn.setText(yesText);
		no_btn.setText(noText);
	}

	/**
	 * 设置对话框标题
	 */
	public void setMyTitile(String myTitile) {
		msg_title.setText(myTitile);
	}

	/**
	 * 设置对话内容
	 */
	public void setMyContent(String myContent) {
		// Null or empty content clears the text rather than leaving earlier text.
		if (StringUtils.isEmpty(myContent)) {
			msg_neirong.setText("");
		} else {
			msg_neirong.setText(myContent);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.delapk_dialog, null);

		setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		msg_img = v.findViewById(R.id.msg_img);
		msg_title = v.findViewById(R.id.msg_title);
		msg_select = v.findViewById(R.id.msg_select);
		msg_neirong = v.findViewById(R.id.msg_neirong);

		msg_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the flag and swaps the image: true shows game_select, false shows
				// game_select_no.
				if (selectFlag) {
					selectFlag = false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag = true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
			}
		});

		ye_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callBackDialog != null) {
					// Selected gives "1", unselected gives "0"; a null callback just closes the
					// dialog.
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
				}

			}
		});

		no_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (callBackDialog != null) {
					// The no button always passes an empty string, whatever the selection.
					callBackDialog.no_btn("");
				}
			}
		});
	}

	/**
	 * Returns the toggle row found in onCreate; it is non-null once the constructor's show() has
	 * run.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}

}
