/*
 * Test helpers, used in order: freePort picks a port, start launches the server process on it and
 * waits until it accepts connections, pointAt routes the app's HTTP through it, and awaitResult
 * pumps the main looper until the request finishes. The proxy properties are JVM-wide and stay set
 * for later tests in the same JVM.
 */
package com.brivotra.app;

import static org.robolectric.Shadows.shadowOf;

import java.net.ServerSocket;
import java.net.Socket;

import android.app.Activity;
import android.os.Looper;

import com.iapps.convinient.util.DialogUtil;

/**
 * Runs stubs/ForumServer.java and points the app's forum host at it through the test JVM's proxy
 * setting.
 */
class StandIn {

	/**
	 * Port 0 lets the OS choose a port; the socket closes at once so the server process can bind
	 * it.
	 */
	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static void pointAt(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * Runs the source file with the java launcher using a relative path, so tests must run from
	 * the project root; it then tries to connect every 100 ms for up to 60 seconds.
	 */
	static Process start(int port, String threadsFile) throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/ForumServer.java", String.valueOf(port), threadsFile).start();
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return server;
			} catch (Exception notYet) {
			}
		}
		// Killed before throwing, so a server that never answered doesn't outlive the test.
		server.destroy();
		throw new IllegalStateException("the stand-in did not start");
	}

	/** Runs the main looper until the screen's request has dismissed the loading dialog. */
	static void awaitResult(Activity activity) throws Exception {
		// Idling runs whatever the request posted to the main looper, for up to 30 seconds; if the
		// dialog was never shown, the first check returns at once.
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!DialogUtil.getInstance().getDialog(activity).isShowing()) {
				return;
			}
		}
		throw new IllegalStateException("no result shown");
	}
}
