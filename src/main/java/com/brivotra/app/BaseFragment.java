/*
 * Base for screens kept as fragments: it records the host activity on attach and defines a
 * three-step start, with subclasses supplying each step. The request fields and the main-thread
 * handler are shared with subclasses, so a background request can be tracked and its result posted
 * back to the UI thread.
 */
package com.brivotra.app;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myviews.ErroView;

/**
 * 页面基类: the screen's activity, its error view, and the state of its background request.
 */
public abstract class BaseFragment extends Fragment {

	/**
	 * Null until onAttach runs.
	 */
	public Activity myActivity;

	public ErroView myErroView;

	// 保护 bRunning
	protected final Object lock = new Object();

	// 是否正在请求数据
	protected boolean bRunning = false;

	// 正在进行的请求
	protected List<Bbs_Type_Abst> myAbstList = new ArrayList<Bbs_Type_Abst>();

	// 主线程 Handler
	protected Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	/**
	 * Finds the views, sets their events, then starts the first query.
	 */
	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
