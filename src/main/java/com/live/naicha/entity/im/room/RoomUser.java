/*
 * Parcelable profile of a user inside a room, with identity, level, profile, mute, guardian and
 * hidden-user fields. writeToParcel and the Parcel constructor handle fields in the same sequence,
 * so they must change together. Equality and hashing rest on realUid alone, so two instances with
 * the same realUid count as one user in sets and maps.
 */
package com.live.naicha.entity.im.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.Privilege;

/**
 * Function: 房间配置 观众信息
 * <p>
 * 房间里面的配置  和用户信息弹框 有区别~!
 * 房间里面的配置  和用户信息弹框 有区别~!
 * 房间里面的配置  和用户信息弹框 有区别~!
 * 重要的事 说三遍~
 */

public class RoomUser implements Parcelable
{
	/**
	 * Non-final static, so it stays 0 unless assigned; getUserStateHideNo returns it.
	 */
	public static int USER_STATE_HIDE_NO;
	public long enterTime = 0L;
	//有以下属性为 进场更新



	public int isdisplay;
	public Privilege privilege;

	//以下两个属性为 伪隐身属性
	public int realUid;
	public int isHide;

	public int level;
	public int lev;
	public String nickname;
	public String face;
	public int sex;
	public int age;

	public int gag;
	public long guardian;

	public boolean emptyGuardian;//是否是假贵族


	/**
	 * Sets only emptyGuardian; every other field keeps its default, such as guardian 0 and
	 * enterTime 0.
	 */
	public RoomUser(boolean emptyGuardian)
	{
		this.emptyGuardian = emptyGuardian;
	}

	public static int getUserStateHideNo()
	{
		return USER_STATE_HIDE_NO;
	}

	public int uid;
	public int isnew;
	public int realLevel;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering either side
	 * misaligns every later field.
	 */
	protected RoomUser(Parcel in)
	{
		level = in.readInt();
		lev = in.readInt();
		age = in.readInt();
		face = in.readString();
		nickname = in.readString();
		sex = in.readInt();
		gag = in.readInt();
		uid = in.readInt();
		enterTime = in.readLong();
		isnew = in.readInt();
		isdisplay = in.readInt();
		privilege = in.readParcelable(Privilege.class.getClassLoader());
		isHide = in.readInt();
		realLevel = in.readInt();
		realUid = in.readInt();
		guardian = in.readLong();
		emptyGuardian = in.readByte() != 0;
	}

	/**
	 * Factory the platform uses to rebuild RoomUser from a Parcel and to allocate arrays.
	 */
	public static final Creator<RoomUser> CREATOR = new Creator<RoomUser>()
	{
		@Override
		public RoomUser createFromParcel(Parcel in)
		{
			return new RoomUser(in);
		}

		@Override
		public RoomUser[] newArray(int size)
		{
			return new RoomUser[size];
		}
	};

	public int getLevel()
	{
		return level;
	}

	public int getLev()
	{
		return lev;
	}

	public int getAge()
	{
		return age;
	}

	public String getFace()
	{
		return face;
	}

	public String getNickname()
	{
		return nickname;
	}

	public int getSex()
	{
		return sex;
	}

	public int getGag()
	{
		return gag;
	}

	public int getUid()
	{
		return uid;
	}

	public long getEnterTime()
	{
		return enterTime;
	}

	public int getIsnew()
	{
		return isnew;
	}

	public int getIsdisplay()
	{
		return isdisplay;
	}

	public Privilege getPrivilege()
	{
		return privilege;
	}

	public int getIsHide()
	{
		return isHide;
	}

	public int getRealLevel()
	{
		return realLevel;
	}

	public int getRealUid()
	{
		return realUid;
	}

	public long getGuardian()
	{
		return guardian;
	}

	public boolean isEmptyGuardian()
	{
		return emptyGuardian;
	}



	/**
	 * True when emptyGuardian is set or guardian is 0 or more; only a negative guardian without
	 * emptyGuardian gives false, e.g. guardian -1 returns false and guardian 0 returns true.
	 */
	public boolean isGuardianUser()
	{
		if(emptyGuardian)
		{
			return true;
		}
		if(guardian < 0)
		{
			return false;
		}
		return true;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof makes null and other types return false; after that only realUid is compared,
		// so differing uid values do not matter.
		if( ! (obj instanceof RoomUser)){

			return false;
		}
		RoomUser user = (RoomUser)obj;
		if(this.realUid==user.realUid){
			return true;
		}
		return false;
	}

	/**
	 * 用户的唯一标识为realuid
	 * @return
	 */
	@Override
	public int hashCode()
	{
		// Returns realUid so that hashing agrees with equals in hash-based collections.
		return realUid;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Mirrored by the Parcel constructor; emptyGuardian goes out last as one byte, 1 or 0.
		dest.writeInt(level);
		dest.writeInt(lev);
		dest.writeInt(age);
		dest.writeString(face);
		dest.writeString(nickname);
		dest.writeInt(sex);
		dest.writeInt(gag);
		dest.writeInt(uid);
		dest.writeLong(enterTime);
		dest.writeInt(isnew);
		dest.writeInt(isdisplay);
		dest.writeParcelable(privilege, flags);
		dest.writeInt(isHide);
		dest.writeInt(realLevel);
		dest.writeInt(realUid);
		dest.writeLong(guardian);
		dest.writeByte((byte) (emptyGuardian ? 1 : 0));
	}
}
