/*
 * Represents the reply to leaving a room, holding a ResultBean with the session's totals and an
 * optional Prompt. transToEndLive merges that result, host details from an earlier RespJoinRoom
 * and a bitmap into one EndLive. Prompt is Parcelable so it can be carried inside EndLive's
 * parcel.
 */
package com.ixtevo.entity.live;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.base.BaseBean;

public class RespLeaveRoom extends BaseBean {
    public ResultBean result;

    /**
     * result must be non-null, or reading result.times throws NullPointerException. code comes
     * from this response itself, while msg comes from result.
     */
    public EndLive transToEndLive(RespJoinRoom joinRoom, Bitmap bitmap) {
        EndLive endLive = new EndLive();
        endLive.code = code;
        endLive.times = this.result.times;
        endLive.bonds = result.bonds;
        endLive.looknum = result.looknum;
        endLive.likenum = result.likenum;
        endLive.cause = result.cause;
        endLive.msg = result.msg;
        endLive.chipnum = result.chipnum;
        // Host fields are copied only when both joinRoom and its room exist. Otherwise roomId
        // stays 0 and nickname and face stay null. room.roomId is unboxed here, so a room whose
        // roomId is null throws NullPointerException.
        if (joinRoom != null && joinRoom.room != null) {
            endLive.roomId = joinRoom.room.roomId;
            endLive.nickname = joinRoom.room.nickName;
            endLive.face = joinRoom.room.face;
        }
        endLive.loadingbitmap = bitmap;
        endLive.prompt = result.prompt;
        return endLive;
    }

    public static class ResultBean {
        public int cause;
        public String msg;
        public int times;
        public int bonds;
        public int looknum;
        public int likenum;
        public int chipnum;   // 带走的筹码
        public String vdoid;
        public Prompt prompt;

    }

    public static class Prompt implements Parcelable {
        public String tips;
        public String url;

        public Prompt() {
        }
        /**
         * Reads tips and then url, the same order writeToParcel uses.
         */
        protected Prompt(Parcel in) {
            tips = in.readString();
            url = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tips);
            dest.writeString(url);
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
