package com.lanvelor.fnsdk.share.weibo;

/**
 * 新浪微博分享状态与授权范围
 */
public class WeiboConfig {

	/** 是否安装了微博客户端，init时检查 */
	public static boolean isInstall = false;

	/** 分享所需的微博授权范围 */
	public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog,invitation_write";

}
