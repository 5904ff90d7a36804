/*
 * Holds a list of ZuojiaBean entries from a response, plus status and state constants that the
 * entries' helpers check against. Each entry turns its raw state, status, price and currency into
 * localized text or Android View visibility values for display. A static factory builds sample
 * entries whose names get a growing numeric suffix from a class-wide counter.
 */
package com.live.naicha.entity.net;

import android.view.View;

import com.ixtevo.base.BaseBean;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

public class RespZuojiaWarehouse extends BaseBean{

	public static final int STATUS_NON_SELECTED=0;//未选中状态
	public static final int STATUS_SELECTING=-1;//选中状态,未穿戴
	public static final int STATUS_SELECTED=1;//穿戴状态

	public static final int STATE_NO_EXCITED=0;//未激活
	public static final int STATE_EXCITED=1;//已激活

    /**
     * Shared by every createTestBean call and never reset, so successive beans are named with
     * suffix 1, 2, 3 and so on.
     */
    private  static int index = 1;
	/**
	 * Leaves valids, expiretime and state at their defaults (null, null, 0), so a sample bean
	 * reports the not-activated text and a visible check mark.
	 */
	public static  ZuojiaBean createTestBean(){
		ZuojiaBean bean = new ZuojiaBean();
		bean.currency ="程钻";
		bean.gettype = "在阿明那里买的";
		bean.mid = "100";
		bean.mname = "摩拜单车"+index++;
		bean.price = 110;
		bean.resource ="/motroing/29b4a32b4b3e4becbea0fb71749b6072.png";
		bean.status = 0;
		bean.uid = 0;
		return bean;
	}
	public List<ZuojiaBean> list;

	public static class ZuojiaBean{
        /**
         * currency : string 货币类型
         * gettype : string 来源
         * mid : 1022 motoring
         * mname : string 座驾名称
         * price : 100 最低使用价格
         * resource : resource string //图片标识
         * status = 1选中，0 未选中
         * expiretime: string 用户拥有座驾到期时间
         * valids: string 有效期
         * uid:用户的uid,未购买时用户的id,为0
         */
        public String currency;
        public String gettype;
		public int uid;
        public String mid;
        public String mname;
        public int price;
        public String resource;
        public int status;
        public String valids;
        public String expiretime;
        public int state;//1为激活，0未激活


        /**
         * State 0 picks the you_xiao_tian format, and any other value picks
         * footseen_zuojia_last_time, not only 1; both formats get valids as their one argument.
         */
        public String getExpireTime(){
            if(state == 0){
                return String.format(ResourceUtils.getString(R.string.you_xiao_tian), valids);
            }else{
                return String.format(ResourceUtils.getString(R.string.footseen_zuojia_last_time), valids);
            }
        }
        public String getState(){
            if(state == 0){
                return ResourceUtils.getString(R.string.no_activation);
            }else{
                return ResourceUtils.getString(R.string.activation);
            }
        }
		/**
		 * Only status -1 (STATUS_SELECTING) is visible; 0 and 1 both give INVISIBLE.
		 */
		public int getVisibility(){
			return status == -1?View.VISIBLE:View.INVISIBLE;
		}
        public String getPrice(){

            // Plain concatenation, e.g. price 110 with currency "程钻" gives "110程钻"; a null
            // currency yields "110null".
            return price+currency;
        }
        public int getCheckVisibility(){
            // Visible only while state is 0 (STATE_NO_EXCITED); every other value hides it.
            return state == 0 ? View.VISIBLE : View.INVISIBLE;
        }
		@Override
		public String toString() {
			return "ZuojiaBean{" +
					"currency='" + currency + '\'' +
					", gettype='" + gettype + '\'' +
					", mid='" + mid + '\'' +
					", mname='" + mname + '\'' +
					", price=" + price +
					", resource='" + resource + '\'' +
					", status=" + status +
					", uid=" + uid +
					'}';
		}
	}
}
