/*
 * Holds a city name and its integer city code from a response.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class CityAddressBean extends BaseBean{
    public String city; //城市名称
    public int cityCode; //城市代码
}
