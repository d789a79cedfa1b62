/*
 * Sends one form POST for a board's threads and copies the JSON answer into the Bbs_Type_Abst it
 * was given; it returns nothing, so callers read errCode afterwards. Every failure is caught and
 * printed, so the caller never sees an exception. The call blocks on the network, so on Android it
 * must run off the main thread.
 */
package com.brivotra.myhttp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

import com.brivotra.app.URLApiInfo;
import com.brivotra.info.Bbs_Type_Abst;

public class HttpConnect {

	/**
	 * Posts the board's thread query and fills the request from the answer. When the server can't
	 * be reached or its answer isn't read, errCode stays -1.
	 */
	public static void postStringRequest(Bbs_Type_Abst abst) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(URLApiInfo.forum_thread).openConnection();
			// Connect and read each get 10 seconds, so an unreachable host fails in bounded time.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			// Only page 1 is ever asked for; for example, fid 17 with a perPage of 20 sends
			// fid=17&page=1&perpage=20.
			out.write(("fid=" + abst.fid + "&page=1&perpage=" + URLApiInfo.perPage).getBytes("UTF-8"));
			out.close();
			// The \A delimiter makes the whole body one token; an empty body gives an empty
			// string, which JSONObject rejects, so errCode stays -1.
			Scanner in = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
			JSONObject json = new JSONObject(in.hasNext() ? in.next() : "");
			in.close();

			JSONArray data = json.optJSONArray("data");
			// A missing data array adds nothing; if a later step throws, the list may already hold
			// some threads.
			for (int i = 0; data != null && i < data.length(); i++) {
				abst.dataList.add(data.getJSONObject(i));
			}
			abst.errMsg = json.optString("errmsg");
			// Set last, so a half-read answer keeps its mark.
			abst.errCode = json.getInt("errcode");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
