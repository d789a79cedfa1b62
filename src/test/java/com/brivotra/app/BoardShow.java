/*
 * Prints instead of asserting, so it reports what the screen shows for whatever the server on that
 * port returns.
 */
package com.brivotra.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;

import com.brivotra.myviews.ErroView;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.shitai.R;

/**
 * The start: opens the app under Robolectric against the forum stand-in on -Dforum.port (8080 by
 * default) and prints what the board screen shows. Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardShow {

	@Test
	public void show() throws Exception {
		// Integer.getInteger reads the system property forum.port and falls back to 8080 when it
		// is unset.
		StandIn.pointAt(Integer.getInteger("forum.port", 8080));
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		StandIn.awaitResult(activity);
		ErroView erroView = activity.findViewById(R.id.myErroView);
		// Passing the same activity returns the screen's own dialog rather than a new one.
		System.out.println("loading dialog showing: " + DialogUtil.getInstance().getDialog(activity).isShowing());
		System.out.println("error view: " + (erroView.getVisibility() == View.VISIBLE ? "visible" : "gone"));
		System.out.println("error text: " + erroView.getText1().getText());
	}
}
