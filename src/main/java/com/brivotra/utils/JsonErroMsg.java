/*
 * Holds a context for string lookup and the error view it writes to; checkJson_new both decides
 * success and, on failure, fills the view.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.mocuz.shitai.R;

/**
 * Shows a failed answer on the screen's error view.
 */
public class JsonErroMsg {

	private Context context;

	private ErroView erroView;

	public JsonErroMsg(Context context, ErroView erroView) {
		this.context = context;
		this.erroView = erroView;
	}

	/**
	 * True when the server answered with errcode 0; else shows the error state and returns false.
	 */
	public boolean checkJson_new(Bbs_Type_Abst abst) {
		// Any other code fails, including the -1 that HttpConnect leaves when the server can't be
		// reached.
		if (abst.errCode == 0) {
			return true;
		}
		// On success the view's visibility is left as it was.
		erroView.setVisibility(View.VISIBLE);
		// Always the network image, even for an error code the server sent.
		erroView.showGif(1);
		erroView.getText1().setText(StringUtils.isEmpty(abst.errMsg)
				? context.getString(R.string.error_msg_net) : abst.errMsg);
		return false;
	}
}
