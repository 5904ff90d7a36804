/*
 * Wraps the leave-room reply and turns it into an EndLive by merging its result with anchor
 * details from the earlier join reply and a caller-supplied bitmap. Prompt is parcelable so it can
 * be carried inside EndLive's parcel.
 */
package com.live.naicha.entity.net.room;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;
import com.live.naicha.entity.im.room.EndLive;

public class RespLeaveRoom extends BaseBean{
    public ResultBean result;

    /**
     * result must be non-null, since its fields are read without a check. Anchor data is copied
     * only when both joinRoom and its room exist; otherwise roomId stays 0 and nickname and face
     * stay null. room.roomId is an Integer unboxed into an int, so it must be set when room is
     * present. The int counts in ResultBean widen to long in EndLive.
     */
    public EndLive transToEndLive(RespJoinRoom joinRoom, Bitmap bitmap){
        EndLive endLive = new EndLive();
        endLive.code = code;
        endLive.times = result.times;
        endLive.bonds = result.bonds;
        endLive.looknum = result.looknum;
        endLive.likenum = result.likenum;
        endLive.cause = result.cause;
        // The message comes from result, while code comes from this reply itself.
        endLive.msg = result.msg;
        endLive.chipnum = result.chipnum;
        if(joinRoom!=null && joinRoom.room!=null){
            endLive.roomId = joinRoom.room.roomId;
            endLive.nickname = joinRoom.room.nickName;
            endLive.face = joinRoom.room.face;
        }
        endLive.loadingbitmap = bitmap;
        endLive.prompt = result.prompt;
        return endLive;
    }

    public static class ResultBean {

        public int likenum;//点赞人数，
        public int bonds;//星光数量
        public int times;//直播时长（毫秒）
        public int cause;//结束原因（0-正常 1-封禁 2-违规）
        public String msg;

        /**
         * 你送出的金币数
         */
        public int chipnum;
        public String vdoid;
        /**
         * 直播间累计人数
         */
        public int looknum;

        public Prompt prompt;


    }

    public static class Prompt implements Parcelable{
        public String tips;
        public String url;

        protected Prompt(Parcel in) {
            tips = in.readString();
            url = in.readString();
        }

        public Prompt() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tips);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Prompt> CREATOR = new Creator<Prompt>() {
            @Override
            public Prompt createFromParcel(Parcel in) {
                return new Prompt(in);
            }

            @Override
            public Prompt[] newArray(int size) {
                return new Prompt[size];
            }
        };
    }
}
