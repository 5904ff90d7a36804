/*
 * Supplies a fixed set of emoji strings wrapped as EmojiBean objects, through one lazily created
 * shared instance.
 */
package com.ixnetor.common.ui.widget;

import java.util.ArrayList;
import java.util.List;

public class EmojiDao {
	
	private static final String TAG = "EmojiDao";
	private static EmojiDao dao;
	
	/**
	 * The lock is taken only while dao is null, and the second check inside it stops a thread that
	 * waited on the lock from replacing an instance another thread has just made.
	 */
	public static EmojiDao getInstance(){
		if(dao == null){
			synchronized (EmojiDao.class) {
				if(dao == null){
					dao = new EmojiDao();
				}
			}
		}
		return dao;
	}
	
	private EmojiDao(){
		
	}

	/**
	 * Builds a new list on every call, so a caller can change it without affecting other callers;
	 * order follows the array.
	 */
	public List<EmojiBean> getEmojiBean() {
		List<EmojiBean> beans = new ArrayList<EmojiBean>();
		// Each of the 48 entries is a UTF-16 surrogate pair written as two escapes, forming one
		// character outside the Basic Multilingual Plane.
		String[] emojiStrings = new String[]{"\uD83D\uDE04", "\uD83D\uDE37", "\uD83D\uDE02", "\uD83D\uDE1D", "\uD83D\uDE33", "\uD83D\uDE31", "\uD83D\uDE14", "\uD83D\uDE18", "\uD83D\uDE12",
											 "\uD83D\uDE2D", "\uD83D\uDE44", "\uD83D\uDE24", "\uD83D\uDE35", "\uD83E\uDD14", "\uD83E\uDD10", "\uD83D\uDE34", "\uD83D\uDE0D", "\uD83D\uDE0F",
											 "\uD83D\uDE1C", "\uD83D\uDE30", "\uD83D\uDE13", "\uD83D\uDE1A", "\uD83D\uDE0C", "\uD83D\uDE0A", "\uD83D\uDC7B", "\uD83D\uDC7F", "\uD83D\uDC4F",
											 "\uD83D\uDE4F", "\uD83D\uDCAA", "\uD83C\uDF1A", "\uD83D\uDE45", "\uD83D\uDC85", "\uD83D\uDC8B", "\uD83D\uDE48", "\uD83D\uDC2E", "\uD83D\uDC36",
											 "\uD83D\uDC14", "\uD83D\uDC12", "\uD83D\uDC2F", "\uD83D\uDC38", "\uD83D\uDC37", "\uD83D\uDC1B", "\uD83C\uDF81", "\uD83C\uDF89", "\uD83D\uDC8A",
											 "\uD83C\uDF8A", "\uD83C\uDF88", "\uD83D\uDC6B" };
		for (int i = 0; i < emojiStrings.length; i++) {
			EmojiBean bean = new EmojiBean();
			bean.setEmojiString(emojiStrings[i]);
			beans.add(bean);
		}
		return beans;
	}
}
