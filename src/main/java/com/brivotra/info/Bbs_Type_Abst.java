/*
 * Carries one board request into HttpConnect.postStringRequest and its result on to JsonErroMsg,
 * where errCode decides success.
 */
package com.brivotra.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 版块帖子列表: the request for one board and the server's answer.
 */
public class Bbs_Type_Abst {

	// 版块 id
	public int fid;

	// the server's errcode (0: no error); -1 until then, or when its answer could not be read
	public int errCode = -1;

	/**
	 * Null until an answer is read; JsonErroMsg shows a default network text when it is null or
	 * empty.
	 */
	public String errMsg;

	// 帖子
	public List<JSONObject> dataList = new ArrayList<JSONObject>();

	public Bbs_Type_Abst(int fid) {
		this.fid = fid;
	}
}
