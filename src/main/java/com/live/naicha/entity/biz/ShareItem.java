/*
 * Pairs a share platform code with the icon and title ids shown for it.
 */
package com.live.naicha.entity.biz;

public class ShareItem{
		public int platform;
		public int icon,title;//图标id，文字id
		public ShareItem(int platform,int icon,  int title){
			this.platform = platform;
			this.icon = icon;
			this.title = title;
		}
	}
