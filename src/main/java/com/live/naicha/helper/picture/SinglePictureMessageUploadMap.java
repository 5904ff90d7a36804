/*
 * Keeps picture messages whose upload is pending in one static ConcurrentHashMap, keyed by the
 * sender's msgid, so any thread can look them up. Entries stay until remove is called.
 * ConcurrentHashMap rejects null keys and values with a NullPointerException.
 */
package com.live.naicha.helper.picture;

import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 上传图片时所产生的单聊消息暂时存放到此map里
 */
public class SinglePictureMessageUploadMap {
	private static Map<String, SinglePictureMessage> sPictureMessages = new ConcurrentHashMap<String, SinglePictureMessage>();

	public static void put(String key, SinglePictureMessage message) {
		sPictureMessages.put(key, message);
	}

	public static SinglePictureMessage remove(String key) {
		return sPictureMessages.remove(key);
	}

	public static SinglePictureMessage get(String key) {
		return sPictureMessages.get(key);
	}

	/**
	 * Clears the tag of every pending message while leaving the entries in the map.
	 */
	public static void recycleImageView() {
		for (SinglePictureMessage msg : sPictureMessages.values()) {
			msg.setTag(null);
		}
	}

	public static boolean contains(String key) {
		return sPictureMessages.containsKey(key);
	}
}
