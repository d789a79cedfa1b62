/*
 * Compound view that inflates its own layout and exposes its image, text and button. JsonErroMsg
 * and the screen set the image through showGif, and set the text and the retry click through the
 * getters.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.shitai.R;

/**
 * 错误提示: the state's image, a text and a retry button.
 */
public class ErroView extends LinearLayout {

	private ImageView gif;

	private TextView text1;

	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The erro_view layout must hold erro_gif, erro_text and erro_btn, or these fields stay
		// null.
		inflate(context, R.layout.erro_view, this);
		gif = findViewById(R.id.erro_gif);
		text1 = findViewById(R.id.erro_text);
		myBtn = findViewById(R.id.erro_btn);
	}

	/**
	 * 4: no data; any other state: the request failed.
	 */
	public void showGif(int state) {
		// showGif(4) picks erro_nodata; showGif(1), which JsonErroMsg uses, picks erro_net.
		gif.setImageResource(state == 4 ? R.drawable.erro_nodata : R.drawable.erro_net);
		gif.setVisibility(VISIBLE);
	}

	/**
	 * Hides only the image; the text, the button and the view itself keep their visibility.
	 */
	public void pauGif() {
		gif.setVisibility(GONE);
	}

	public TextView getText1() {
		return text1;
	}

	public Button getMyBtn() {
		return myBtn;
	}
}
