/*
 * Holds the relative request paths for moment features: listing, details, liking, commenting,
 * sharing, deleting, posting, and reading or setting the position and price data. Each value
 * starts with a slash and carries no host. Some paths end in .html and others do not, so each must
 * be used exactly as written.
 */
package com.ixtevo.post.helper;

public class HttpUrl {

    public final static String URL_MOMENT_LIST          = "/dynamic/comment/list";                      //动态列表
    public final static String URL_GET_REPLY_LIST       = "/dynamic/reply/getList";                    //获取回复信息
    public final static String URL_DELETE_MOMENT        = "/dynamic/topic/delete";                      //删除动态
    public final static String URL_GET_POSITION         = "/dynamic/place/get.html";                    //获取普通发布动态位置
    public final static String URL_GET_PRICE_LIST       = "/dynamic/price/get.html";                    //获取价格列表
    /**
     * Lists users who liked the moment itself, not a comment.
     */
    public final static String URL_GET_MOMENT_LIKE_USER = "/dynamic/up/getList";                        //获取赞过动态的用户列表
    public final static String URL_MOMENT_SHARE_SUCCEED = "/dynamic/share/report";                      //分享动态的count接口
    public final static String URL_SEARCH_ADD_FRIEND    = "/user/searchmore.html";                      //搜索更多
    public final static String URL_FOLLOW_LIST          = "/followFriend/getFollowList.html";           //关注列表


    public final static String URL_LIKE_MOMENT        = "/dynamic/topic/up";                            //赞
    public final static String URL_GET_MOMENT_DETAIL  = "/dynamic/topic/info";                        //获取动态详情
    public static final String URL_DELETE_COMMENT     = "/dynamic/comment/del";                     //删除评论
    /**
     * Comment-level counterpart of URL_GET_MOMENT_LIKE_USER; the two paths differ by the /comment
     * segment.
     */
    public static final String URL_GET_LIKE_USERS     = "/dynamic/comment/up/getList";            //点赞评论列表
    public static final String URL_LIKE_COMMENT       = "/dynamic/comment/up";                       //点赞评论
    public static final String URL_SEND_COMMENT       = "/dynamic/comment/send";                     //发送评论
    public final static String URL_POST_DYNAMICS      = "/dynamic/topic/send.html";                    //普通发布动态
    public final static String URL_SET_MOMENT_PRCIE   = "/dynamic/place/set";                          //设置发布动态位置
}
