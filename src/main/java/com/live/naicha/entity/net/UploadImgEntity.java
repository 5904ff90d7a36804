/*
 * Holds the results of an image upload: image key, format, download URL and MD5 digest. Each has a
 * plain getter and setter with no checks.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class UploadImgEntity extends BaseBean {

	private String imgkey;
	private String format;
	private String imgdownurl;
	/**
	 * Stored as given; nothing here computes or compares the digest.
	 */
	private String md5;

	public void setImgkey(String imgkey) {
		this.imgkey = imgkey;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setImgdownurl(String imgdownurl) {
		this.imgdownurl = imgdownurl;
	}

	public String getImgkey() {
		return imgkey;
	}

	public String getFormat() {
		return format;
	}

	public String getImgdownurl() {
		return imgdownurl;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}
}
