/*
 * Builds a fragment that inflates its layout, shows a loading dialog and, through queryData, runs
 * one background request at a time. queryData uses lock and bRunning to reject overlapping calls.
 * It then builds a Bbs_Type_Abst(17) request, tracks it in myAbstList and sends it with
 * HttpConnect on a new thread. Results go back to the main thread through mHandler, which clears
 * the flag, hides the dialog and may show the error view. The error view's button calls queryData
 * again.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.shitai.R;

public class ModeFragment extends BaseFragment {

	// 根布局
	private View myView;



	private Bbs_Type_Abst myAbst;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.activity_photo, container, false);

		// This dialog is dismissed by the main-thread callback in queryData.
		DialogUtil.getInstance().getDialog(myActivity).show();

		initAll();

		return myView;
	}


	@Override
	public void initData() {
		myErroView = myView.findViewById(R.id.myErroView);
	}


	@Override
	public void initEvent() {

		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryData();
			}
		});
	}


	/**
	 *  后台查询数据
	 */
	public void queryData() {
		// Checking and setting the flag under the lock lets only one caller start a thread; a
		// second tap while bRunning is true returns at once.
		synchronized (lock) {
			// 如果正在请求数据，直接返回
			if (bRunning) {
				return;
			} else {
				bRunning = true;
			}
		}

		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			Thread mythread = new Thread(new Runnable() {
				@Override
				public void run() {

					myAbst = new Bbs_Type_Abst(17);

					myAbstList.add(myAbst);

					// The handler post comes after this call, so the fields of myAbst are read
					// only after it returns.
					HttpConnect.postStringRequest(myAbst);

					// UI更新 在主线程中做
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							try {
								// Clearing the flag first keeps later retries possible even if the
								// steps below throw.
								synchronized (lock) {
									bRunning = false;
								}
								DialogUtil.getInstance().dismiss();
								if (!StringUtils.isEmpty(myAbstList)) {
									myAbstList.remove(myAbst);
								}

								JsonErroMsg myJsonErro = new JsonErroMsg(myActivity, myErroView);
								// The error view is shown only when checkJson_new returns true and
								// dataList is empty; myAbst.errMsg is used, or error_msg_5 if it
								// is empty.
								if (myJsonErro.checkJson_new(myAbst)
										&& StringUtils.isEmpty(myAbst.dataList)) {
									myErroView.setVisibility(View.VISIBLE);
									myErroView.showGif(4);
									myErroView.getText1().setText(
											StringUtils.isEmpty(myAbst.errMsg) ? myActivity.getResources()
													.getString(R.string.error_msg_5) : myAbst.errMsg);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			});
			mythread.start();

		} catch (Exception e) {
			e.printStackTrace();
			// If creating or starting the thread fails, the flag is reset here so the next call is
			// not blocked forever.
			synchronized (lock) {
				bRunning = false;
			}
		}
	}

}
