/*
 * Shows a dialog whose image spins at constant speed until one of its two buttons is pressed. Each
 * button dismisses the dialog, clears the animation and calls yes_click or no_click on the
 * optional CallBackForDialog. The constructor calls show(), so onCreate builds the views and the
 * animation during construction.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.shitai.R;

/**
 * 录音对话框
 */
public class LuyinDialog extends Dialog {

	// 完成
	private TextView sayEnd;

	// 取消
	private TextView sayCancle;

	/**
	 * Built in onCreate and shared by the end listener and both click handlers.
	 */
	private RotateAnimation animation;

	// 旋转图片
	private ImageView runView;

	private CallBackForDialog myCallBack;

	private Context context;

	public LuyinDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		show();
	}

	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = this.getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		sayEnd = v.findViewById(R.id.sayEnd);
		sayCancle = v.findViewById(R.id.sayCancle);
		runView = v.findViewById(R.id.runView);

		// The pivot at 0.5 of the view's own width and height makes it rotate about its center,
		// from 0 to 360 degrees.
		animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		// With infinite repeats and a linear interpolator, the image makes one even turn every
		// 1000 ms.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setFillAfter(true);
		animation.setDuration(1000);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
            	// Whenever the animation reports an end, the rotation is started again on the same
            	// view.
            	runView.startAnimation(animation);
			}

		});
		runView.setAnimation(animation);
		sayEnd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The animation is cleared after dismissing, then yes_click runs; callback
				// exceptions are only logged.
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.yes_click();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		sayCancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirrors the finish path but calls no_click.
				dismiss();
				runView.clearAnimation();
				try {
					if (myCallBack != null) {
						myCallBack.no_click();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
