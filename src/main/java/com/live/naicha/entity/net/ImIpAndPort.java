/*
 * Holds the im link host, port and password, along with region and language data.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.LangAreaCountry;

public class ImIpAndPort extends BaseBean {
	public String ip;  //im链接地址
	public int port;  //im链接端口
	public String impwd;  //im密码
	public LangAreaCountry langAreaCountry; //区域语言
}
