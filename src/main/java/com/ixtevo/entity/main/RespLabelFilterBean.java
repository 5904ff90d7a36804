/*
 * Holds the label filter payload: an md5 string, a list of areas and a list of labels, each with a
 * selected flag. verifyValue reports md5, getLabelUrlById finds a label's rank icon by id, and
 * each label picks its home icon from its selected state, with a placeholder resource string when
 * the chosen icon is empty. The bean and both nested classes implement Serializable, so a whole
 * filter with its lists can be serialized.
 */
package com.ixtevo.entity.main;

import android.text.TextUtils;

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;
import com.ixtevo.lib.basic.R;

import java.io.Serializable;
import java.util.List;

public class RespLabelFilterBean extends BaseHotDataBean implements Serializable{

    public static  final  int DEFAULT_RECOMMOND_LABELID = 0;
    public int defaultSelected;

    /**
     * Returns md5 directly, so payloads with equal md5 strings report the same verify value; null
     * until setMd5 or deserialization fills it.
     */
    @Override
    public String verifyValue() {
        return md5;
    }

    private String md5;
    private List<AreasBean> areas;
    private List<LabelsBean> labels;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    /**
     * Linear search returning the rankIcon of the first label with the given id; a null or empty
     * list, or no match, gives "", while a match with unset rankIcon gives null. Example: labels
     * with ids 0 and 7 and labelId 7 return the second label's rankIcon.
     */
    public String getLabelUrlById(int labelId) {
        if (labels == null || labels.isEmpty()) {
            return "";
        }
        for (LabelsBean label : labels) {
            if (label.getLabelId() == labelId) {
                return label.getRankIcon();
            }
        }
        return  "";
    }

    /**
     * defaultSelected is not part of this string.
     */
    @Override
    public String toString() {
        return "RespLabelFilterBean{" +
                "md5='" + md5 + '\'' +
                ", areas=" + areas +
                ", labels=" + labels +
                '}';
    }

    public static class AreasBean implements Serializable{

        private int areaId;
        private String areaName;
        private boolean selected;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class LabelsBean implements Serializable{
        private int labelId;
        private String labelName;
        private String indexIcon;

        private String darkIndexIcon;
        private String liveIcon;
        private String darkLiveIcon;

        private String rankIcon;

        private boolean selected;

        public String getDarkIndexIcon() {
            return darkIndexIcon;
        }

        public void setDarkIndexIcon(String darkIndexIcon) {
            this.darkIndexIcon = darkIndexIcon;
        }

        public String getDarkLiveIcon() {
            return darkLiveIcon;
        }

        public void setDarkLiveIcon(String darkLiveIcon) {
            this.darkLiveIcon = darkLiveIcon;
        }

        public String getIndexIcon() {
            return indexIcon;
        }

        public void setIndexIcon(String indexIcon) {
            this.indexIcon = indexIcon;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLiveIcon() {
            return liveIcon;
        }

        public void setLiveIcon(String liveIcon) {
            this.liveIcon = liveIcon;
        }

        public String getRankIcon() {
            return rankIcon;
        }

        public void setRankIcon(String rankIcon) {
            this.rankIcon = rankIcon;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Selected labels use indexIcon, others darkIndexIcon; e.g. selected false with
         * darkIndexIcon null returns the placeholder string.
         */
        public String getHomeLabelImg() {
            return  getCheckedIcon(selected ? getIndexIcon() : getDarkIndexIcon());
        }

        // Falls back to the placeholder resource when no icon is set.
        public String getCheckedIcon(String drawRes) {
            if (TextUtils.isEmpty(drawRes)) {
                return "resource://" + R.mipmap.avatar_circle_holder;
            } else {
                return drawRes;
            }
        }
    }
}
