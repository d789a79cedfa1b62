/*
 * Exercises the dialogs by clicking their views under Robolectric and records each callback as a
 * string in calls, so one list comparison checks both order and arguments. It also checks
 * Util.checkPhoneNumStrict directly. JUnit makes a new instance for each test, so activity and
 * calls start fresh every time.
 */
package com.brivotra.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.shitai.R;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private final List<String> calls = new ArrayList<String>();

	/**
	 * Records the two-argument call as phone|address, and the other two as yes and no.
	 */
	private final CallBackForDialog forDialog = new CallBackForDialog() {
		public void yes_click(String tel, String adress) {
			calls.add(tel + "|" + adress);
		}

		public void yes_click() {
			calls.add("yes");
		}

		public void no_click() {
			calls.add("no");
		}
	};

	/**
	 * Records yes or no followed by the string passed.
	 */
	private final CallBackDialog delDialog = new CallBackDialog() {
		public void yes_btn(String str) {
			calls.add("yes" + str);
		}

		public void no_btn(String str) {
			calls.add("no" + str);
		}
	};

	private String text(android.app.Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void duiHuanChecksPhoneThenSavesAndHandsBackBoth() {
		DuiHuanDialog dialog = new DuiHuanDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		TextView tel = dialog.findViewById(R.id.dh_telnum);

		// With the phone field empty, submit only shows a toast.
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
		// A second digit of 2 fails the strict check, so the dialog stays open and no callback
		// runs.
		tel.setText("12812345678");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertTrue(calls.isEmpty());

		// A valid number and an address dismiss the dialog and hand both values back.
		tel.setText("13812345678");
		((TextView) dialog.findViewById(R.id.dh_adress)).setText("石台县仁里镇1号");
		dialog.findViewById(R.id.dh_submit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[13812345678|石台县仁里镇1号]", calls.toString());

		// A fresh dialog comes back filled with the last submitted values, so they are stored
		// beyond the dialog itself.
		DuiHuanDialog again = new DuiHuanDialog(activity, 0);
		assertEquals("13812345678", text(again, R.id.dh_telnum));
		assertEquals("石台县仁里镇1号", text(again, R.id.dh_adress));
		// The close view dismisses the dialog.
		again.findViewById(R.id.dh_close).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void strictPhoneIsElevenDigitsFromOneThenThreeToNine() {
		// The lowest and highest allowed second digits pass; 13000000000 is 1, then 3, then nine
		// zeros.
		assertTrue(Util.checkPhoneNumStrict("13000000000"));
		assertTrue(Util.checkPhoneNumStrict("19999999999"));
		// A second digit of 2 fails, and so does any first digit other than 1.
		assertFalse(Util.checkPhoneNumStrict("12999999999"));
		assertFalse(Util.checkPhoneNumStrict("23812345678"));
		// Ten and twelve digits fail because matches needs the whole string to match; a letter
		// fails \d.
		assertFalse(Util.checkPhoneNumStrict("1381234567"));
		assertFalse(Util.checkPhoneNumStrict("138123456789"));
		assertFalse(Util.checkPhoneNumStrict("1381234567a"));
	}

	@Test
	public void delApkShowsTextsAndHandsBackTheSelection() {
		Game_DelApk_Dialog dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(delDialog);
		// The setters fill the title, the content and both button texts.
		dialog.setMyTitile("删除游戏");
		dialog.setMyContent("确定删除吗？");
		dialog.setTwo_btn("删除", "保留");
		assertEquals("删除游戏", text(dialog, R.id.msg_title));
		assertEquals("确定删除吗？", text(dialog, R.id.msg_neirong));
		assertEquals("删除", text(dialog, R.id.ye_btn));
		assertEquals("保留", text(dialog, R.id.no_btn));

		// One click on msg_select sets the game_select image, and yes then passes "1".
		dialog.findViewById(R.id.msg_select).performClick();
		assertEquals(R.drawable.game_select,
				shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId());
		dialog.findViewById(R.id.ye_btn).performClick();
		assertFalse(dialog.isShowing());

		dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(delDialog);
		dialog.findViewById(R.id.msg_select).performClick();
		// A second click turns the selection back, so yes passes "0".
		dialog.findViewById(R.id.msg_select).performClick();
		assertEquals(R.drawable.game_select_no,
				shadowOf(dialog.findViewById(R.id.msg_img).getBackground()).getCreatedFromResId());
		dialog.findViewById(R.id.ye_btn).performClick();

		dialog = new Game_DelApk_Dialog(activity, 0);
		dialog.setCallBackDialog(delDialog);
		// The no button dismisses the dialog; the list then holds each path once, in order.
		dialog.findViewById(R.id.no_btn).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("[yes1, yes0, no]", calls.toString());
	}

	@Test
	public void luyinSpinsUntilDoneOrCancel() {
		LuyinDialog dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		// runView spins from construction onward.
		assertNotNull(dialog.findViewById(R.id.runView).getAnimation());
		// sayEnd calls yes_click(), dismisses the dialog and clears the animation.
		dialog.findViewById(R.id.sayEnd).performClick();
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());

		dialog = new LuyinDialog(activity, 0);
		dialog.setCallBackForDialog(forDialog);
		// sayCancle does the same through no_click().
		dialog.findViewById(R.id.sayCancle).performClick();
		assertFalse(dialog.isShowing());
		assertNull(dialog.findViewById(R.id.runView).getAnimation());
		assertEquals("[yes, no]", calls.toString());
	}
}
