/*
 * Holds endpoint constants for the app's network calls, most built by appending a path or query to
 * AppIP or ServerAddress. Several constants end with an open parameter that callers must complete.
 */
package com.brivotra.app;

public interface URLApiInfo {

	String baseIP = "bbs.forum.example";
	
	/**
	 * AppIP ends with "act/", so each constant below that appends an action name such as
	 * "GetAppList" forms a full endpoint.
	 */
	String AppIP = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";

	String ServerAddress_Base = "http://bbs.forum.example/mocuz";

	/**
	 * This is ServerAddress_Base plus a "/2.1" segment; every index.php and plugin.php constant
	 * below builds on it.
	 */
	String ServerAddress = "http://bbs.forum.example/mocuz/2.1";
	
	
	String huaiShangWang = "http://www.portal.example/";

	int perPage = 20;
	
	/**
	 * 游戏首页
	 */
	String GameIndex_URL = AppIP + "GetIndexList";

	/**
	 * 最新上架
	 */
	String NewArrivals_URL = AppIP + "GetAppList";

	/**
	 * 游戏分类列表
	 */
	String GameFenLei_URL = AppIP + "GetAppCategoryList";


	/**
	 * 专题列表
	 */
	String GetZHuanTiList = AppIP + "GetAppTopicList";

	/**
	 * 查看专题信息
	 */
	String GetZHuanTiInfo = AppIP + "GetAppTopicInfo";

	/**
	 * 应用详细
	 */
	String GetAppDetial_URL = AppIP + "GetAppInfo";

	/**
	 * 查看评论
	 */
	String GetPinLin_URL = AppIP + "GetAppCommentList";

	/**
	 * 发布评论
	 */
	String GetPinLin_Send_URL = AppIP + "AddAppComment";
	
	
	/**
	 * near_lbs_gotye, nearPerson and updateLocation all resolve to the same string.
	 */
	String near_lbs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";

	String near_getFriend_Url = ServerAddress + "/index.php?mod=space";
	String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";
	
	
	String forum_thread = ServerAddress + "/index.php?mod=forum_thread";
	
	String praisethread = ServerAddress + "/index.php?mod=praisethread";
	
	String sendPost = ServerAddress + "/index.php?mod=post";
	
	String newthread = ServerAddress + "/index.php?mod=newthread";
	
	/**
	 * reply stops at "mod=", so the caller appends the module name.
	 */
	String reply = ServerAddress + "/index.php?mod=";
	
	/**
	 * A fixed full URL, not derived from AppIP or ServerAddress.
	 */
	String hotHuoDongUrl = "http://www.platform.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";
	
	// 获取推送消息列表
	String push_message = ServerAddress + "/index.php?mod=push_message";
	
	
	// 附近的人接口
	String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";
	
	
	/**
	 * weatherget stops at "areacode=", so the area code is appended by the caller.
	 */
	String weatherget = "http://www.platform.example/weather/index?areacode=";
	
	// 更新定位信息接口
	String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";
	
	//官方活动
	String official_huodong = "http://www.platform.example/activity_api/get_activity_list";
	
	//积分商城接口
	String jifenPresent = ServerAddress +"/plugin.php?id=mocuz_app_exchange:goods&act=list";
	
	
	/**
	 * 房产文章列表
	 */
	String sendFang = "http://house.news.example/article/mocuz/index.php?m=api&a=getarticlelist";
	
	/**
	 * qq登录地址
	 */
	String qq_Login_Url = ServerAddress + "/index.php?mod=member_internet";
}
