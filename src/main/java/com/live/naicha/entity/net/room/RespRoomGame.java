/*
 * Response holding a room's game list, with each game described by id, url, photo, name and size.
 * getNewGameList splits that list into groups of three. Each group is wrapped in a new
 * RespRoomGame whose result is that slice.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

//房间游戏返回bean
public class RespRoomGame extends BaseBean {
    /**
     * Package-private, so code outside this package reaches it only through getResult and
     * setResult.
     */
    List<ResultRoomBean> result;

    public List<ResultRoomBean> getResult() {
        return result;
    }

    public void setResult(List<ResultRoomBean> result) {
        this.result = result;
    }

    // 按每组3个拆分游戏列表，余下不足3个的单独成组
    public List<RespRoomGame> getNewGameList(){
        List<RespRoomGame> list=new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (getResult()==null||getResult().isEmpty()){
            return list;
        }
        List<ResultRoomBean> fullList=getResult();
        // For 7 games, big is 2 full groups and small is 1 leftover.
        int big=fullList.size()/3;
        int small=fullList.size()%3;
        for (int i = 0; i < big; i++) {
            RespRoomGame bean=new RespRoomGame();
            List<ResultRoomBean> oneList=new ArrayList<>();
            // Group i takes indices i*3 up to but excluding (i+1)*3, e.g. 3, 4 and 5 for i = 1,
            // keeping the original order.
            for (int j = i*3; j <(i+1)*3 ; j++) {
                // Adds the same element references, so the groups share objects with the source
                // list, and the source list itself is not changed.
                oneList.add(fullList.get(j));
            }
            bean.setResult(oneList);
            list.add(bean);
        }

        // The leftover group runs from index big*3 to the end and is added last; for 7 games it
        // holds only index 6.
        if (small>0){
            RespRoomGame bean=new RespRoomGame();
            List<ResultRoomBean> oneList=new ArrayList<>();
            for (int j = big*3; j < fullList.size(); j++) {
                oneList.add(fullList.get(j));
            }
            bean.setResult(oneList);
            list.add(bean);
        }
        return list;
    }



    public static class ResultRoomBean {

        private int id;
        private String url;
        private String photo;
        private String gameName;
        private int height;
        private int width;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
