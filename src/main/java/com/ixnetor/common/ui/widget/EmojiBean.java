/*
 * Holds one emoji as a plain string, read and written through its getter and setter.
 */
package com.ixnetor.common.ui.widget;

/**
 * One emoji of the expression panel: the emoji character itself.
 */
public class EmojiBean {
	private String emojiString;

	public String getEmojiString() {
		return emojiString;
	}

	public void setEmojiString(String emojiString) {
		this.emojiString = emojiString;
	}
}
