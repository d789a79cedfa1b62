/*
 * Drives the board screen through MainActivity against a forum server process that StandIn
 * launches. It checks the error view for a board with threads, for an empty board and for an
 * unreachable host, and then checks JsonErroMsg on its own. Each screen case points the proxy,
 * builds a fresh activity and pumps the main looper until the loading dialog is gone.
 */
package com.brivotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.mocuz.shitai.R;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

	private Activity activity;

	/**
	 * setup() takes the activity through create, start and resume, which lets the screen start its
	 * request; the activity is kept for string lookups and fragment access.
	 */
	private ErroView showBoard(int port) throws Exception {
		StandIn.pointAt(port);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		StandIn.awaitResult(activity);
		return activity.findViewById(R.id.myErroView);
	}

	/**
	 * Robolectric's shadow records which resource id created the drawable, which tells erro_net
	 * from erro_nodata.
	 */
	private int gif(ErroView erroView) {
		return shadowOf(((ImageView) erroView.findViewById(R.id.erro_gif)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void boardWithThreadsShowsNoErrorAndEmptyBoardShowsNoData() throws Exception {
		int port = StandIn.freePort();
		Process server = StandIn.start(port, "stubs/threads.tsv");
		try {
			assertEquals(View.GONE, showBoard(port).getVisibility());
			// the finished request is no longer tracked
			assertTrue(((BaseFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).myAbstList.isEmpty());
		} finally {
			server.destroy();
		}

		// One thread, for board 22 only, so the board the screen asks for comes back with an empty
		// list and shows the no-data state.
		File otherBoard = File.createTempFile("threads", ".tsv");
		Files.writeString(otherBoard.toPath(), "22\t二手自行车转让\t老王\n");
		// A new free port, since the first server is gone; showBoard points the proxy at it.
		port = StandIn.freePort();
		server = StandIn.start(port, otherBoard.getPath());
		try {
			ErroView erroView = showBoard(port);
			assertEquals(View.VISIBLE, erroView.getVisibility());
			assertEquals(activity.getString(R.string.error_msg_5), erroView.getText1().getText().toString());
			assertEquals(R.drawable.erro_nodata, gif(erroView));
		} finally {
			server.destroy();
		}
	}

	@Test
	public void unreachableServerShowsFailureAndRetryClearsIt() throws Exception {
		// No server listens on this port, so the connection fails, errCode stays -1, and the
		// network text and image show.
		int port = StandIn.freePort();
		ErroView erroView = showBoard(port);
		assertEquals(View.VISIBLE, erroView.getVisibility());
		assertEquals(activity.getString(R.string.error_msg_net), erroView.getText1().getText().toString());
		assertEquals(R.drawable.erro_net, gif(erroView));
		// isShown needs the button and every ancestor to be visible.
		assertTrue(erroView.getMyBtn().isShown());

		// Started on the port the proxy already uses, so the retry reaches it without another
		// pointAt.
		Process server = StandIn.start(port, "stubs/threads.tsv");
		try {
			erroView.getMyBtn().performClick();
			// Pumps the main looper until the loading dialog is hidden before the view is checked.
			StandIn.awaitResult(activity);
			assertEquals(View.GONE, erroView.getVisibility());
		} finally {
			server.destroy();
		}
	}

	@Test
	public void errorCodeShowsTheServersMessage() {
		// A plain Activity, so no board request runs and only JsonErroMsg touches the view.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The root of the activity_photo layout is cast to ErroView; the GONE check after a true
		// result shows that the layout starts it hidden.
		ErroView erroView = (ErroView) View.inflate(activity, R.layout.activity_photo, null);
		Bbs_Type_Abst abst = new Bbs_Type_Abst(17);
		// Code 0 returns true and leaves the view untouched.
		abst.errCode = 0;
		assertTrue(new JsonErroMsg(activity, erroView).checkJson_new(abst));
		assertEquals(View.GONE, erroView.getVisibility());
		// A nonzero code with a message shows that message instead of the default network text.
		abst.errCode = 1;
		abst.errMsg = "版块不存在";
		assertFalse(new JsonErroMsg(activity, erroView).checkJson_new(abst));
		assertEquals(View.VISIBLE, erroView.getVisibility());
		assertEquals("版块不存在", erroView.getText1().getText().toString());
	}
}
