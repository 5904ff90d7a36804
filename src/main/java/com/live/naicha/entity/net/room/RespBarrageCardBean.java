package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

/**
 * The user's barrage cards in a room: ordinary, florescence (highlighted) and platform-wide, each
 * with how many are held and what one sent without a card costs.
 */
public class RespBarrageCardBean extends BaseBean {

    private CardBean ordinaryCard;
    private CardBean florescenceCard;
    private CardBean platformCard;

    public CardBean getOrdinaryCard() {
        return ordinaryCard;
    }

    public CardBean getFlorescenceCard() {
        return florescenceCard;
    }

    public CardBean getPlatformCard() {
        return platformCard;
    }

    public static class CardBean {
        private int num;
        private int worth;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getWorth() {
            return worth;
        }
    }
}
