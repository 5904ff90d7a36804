/*
 * Decides how a user level is shown: its icon, its color and the permission strings attached to
 * it. Each lookup first asks for the LevelHotData hot-data object. It does so synchronously
 * through HotDataUpdateHelper or the IProviderHotData singleton, or asynchronously with a
 * HotDataCallback. When that object or the level's entry is missing, it falls back to the bundled
 * LEVEL_ICON table and color resources. The class is used through the lazily created instance from
 * getInstance, and the update methods write straight into the views they are handed.
 */
package com.ixtevo.hot.data;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.entity.hotdata.entity.LevelHotData;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * Level 各个界面的UI样式
 */
public class LevelHotDataUiUpdateUtils
{

    /**
     * Selector values for getChatPowerByLevel, where any other value yields an empty string.
     */
    public static final int       POWER_TYPE_CHAT            = 1;
    public static final int       POWER_TYPE_ZUOJIA_ENTER    = 2;
    public static final int       POWER_TYPE_ROOM_USER_CARD  = 3;

    /**
     * Created on the first getInstance call and reused from this static field afterwards.
     */
    private static LevelHotDataUiUpdateUtils mInstance;


    /**
     * 本地等级图标
     */
    protected static int[] LEVEL_ICON =
                              {
                                   R.mipmap.level0_1,
                                   R.mipmap.level0_2,
                                   R.mipmap.level0_3,
                                   R.mipmap.level0_4,
                                   R.mipmap.level0_5,
                                   R.mipmap.level0_6,
                                   R.mipmap.level0_7,
                                   R.mipmap.level0_8,
                                   R.mipmap.level0_9,
                                   R.mipmap.level0_10,
                                   R.mipmap.level1_1,
                                   R.mipmap.level1_2,
                                   R.mipmap.level1_3,
                                   R.mipmap.level1_4,
                                   R.mipmap.level1_5,
                                   R.mipmap.level1_6,
                                   R.mipmap.level1_7,
                                   R.mipmap.level1_8,
                                   R.mipmap.level1_9,
                                   R.mipmap.level1_10,
                                   R.mipmap.level2_1,
                                   R.mipmap.level2_2,
                                   R.mipmap.level2_3,
                                   R.mipmap.level2_4,
                                   R.mipmap.level2_5,
                                   R.mipmap.level2_6,
                                   R.mipmap.level2_7,
                                   R.mipmap.level2_8,
                                   R.mipmap.level2_9,
                                   R.mipmap.level2_10,
                                   R.mipmap.level3_1,
                                   R.mipmap.level3_2,
                                   R.mipmap.level3_3,
                                   R.mipmap.level3_4,
                                   R.mipmap.level3_5,
                                   R.mipmap.level3_6,
                                   R.mipmap.level3_7,
                                   R.mipmap.level3_8,
                                   R.mipmap.level3_9,
                                   R.mipmap.level3_10,
                                   R.mipmap.level4_1,
                                   R.mipmap.level4_2,
                                   R.mipmap.level4_3,
                                   R.mipmap.level4_4,
                                   R.mipmap.level4_5,
                                   R.mipmap.level4_6,
                                   R.mipmap.level4_7,
                                   R.mipmap.level4_8,
                                   R.mipmap.level4_9,
                                   R.mipmap.level4_10,
                                   R.mipmap.level5_1,
                                   R.mipmap.level5_2,

                               };

    /**
     * Synchronized, so two threads calling at once cannot both see null and create separate
     * instances.
     */
    public static synchronized LevelHotDataUiUpdateUtils getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new LevelHotDataUiUpdateUtils();
        }
        return mInstance;
    }


    /**
     * 本地默认的等级颜色资源
     */
    private int getLevelColorByLevel(int level, boolean isWhite)
    {
        // Ranges: -1 gives the mystery-user color, and 0 and every other negative give the rookie
        // color. Levels 1 to 39 give the normal color, and 40 upward the rich color, so level 40
        // returns room_message_nickname_rich.
        if (level <= 0)
        {
            if (level == -1)
            {
                return R.color.mystery_user_card;
            }
            return R.color.room_message_nickname_rookie;
        }
        else if (level < 40)
        {
            return R.color.room_message_nickname_normal;
        }
        else
        {
            return R.color.room_message_nickname_rich;
        }
    }


    public int getColorByLevel(int level, boolean isWhite)
    {
        // Uses the synchronous helper lookup, and when it returns null the local range colors are
        // used.
        LevelHotData obj = HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataType.LEVEL_DATA);
        if (obj == null)
        {
            return ResourceUtils.getColor(getLevelColorByLevel(level, isWhite));
        }
        LevelHotData.LevelEntity levelEntity = obj.findLevelEntityByLevel(level);
        if (levelEntity != null && !StringUtils.isEmpty(levelEntity.getColor()))
        {
            // The stored color has no leading '#', so "ff8800" becomes "#ff8800" before parsing.
            // An entry with an empty color falls through to the local resource instead.
            return Color.parseColor("#" + levelEntity.getColor());
        }
        else
        {
            return ResourceUtils.getColor(getLevelColorByLevel(level, isWhite));
        }
    }


    public int getLevelIconByLevelInLocal(int level)
    {
        // LEVEL_ICON holds 52 icons, with level 1 at index 0. Higher levels are clamped to the
        // last icon, so level 60 becomes 52 and returns LEVEL_ICON[51]. Level 0 and below return a
        // separate default icon.
        if (level > LEVEL_ICON.length)
        {
            level = LEVEL_ICON.length;
        }
        else if (level <= 0)
        {
            return R.mipmap.icon_pianguanzhong;
        }
        return LEVEL_ICON[level - 1];
    }


    public void updateLevelUiIcon(final int level, final YzImageView imageView)
    {
        // Levels of 0 or less hide the icon and skip the hot-data lookup entirely.
        if (level <= 0)
        {
            if (imageView != null)
            {
                imageView.setVisibility(View.GONE);
            }
            return;
        }
        // The view is made visible before the callback runs, so it shows whatever image it already
        // held until updateLevelIcon replaces it.
        imageView.setVisibility(View.VISIBLE);
        HotDataCallback<LevelHotData> callback = new HotDataCallback<LevelHotData>()
        {

            @Override
            public void fail()
            {
                // On failure the null object forces the local icon, so the view still receives an
                // image.
                updateLevelIcon(level, imageView, null);
            }

            @Override
            public void success(LevelHotData obj)
            {
                updateLevelIcon(level, imageView, obj);
            }
        };
        // The icon is set from the callback rather than from anything this method returns.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)//
                .getHotDataObjByType(LevelHotData.class,//
                        HotDataType.LEVEL_DATA, callback);

    }


    private void updateLevelIcon(int level, YzImageView imageView, LevelHotData obj)
    {
        // 优先使用热数据中的图标，否则使用本地图标
        if (obj != null && obj.findLevelEntityByLevel(level) != null)
        {
            LevelHotData.LevelEntity levelEntity = obj.findLevelEntityByLevel(level);
            // Without a context the image loader is not used, and the bundled icon for the level
            // is shown instead.
            if (imageView.getContext() != null)
            {
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(levelEntity.getIcon()), imageView, -1);
            }
            else
            {
                imageView.setImageResource(getLevelIconByLevelInLocal(level));
            }
        }
        else
        {
            imageView.setImageResource(getLevelIconByLevelInLocal(level));
        }
    }


    public void updateLevelUiColor(final int level, final View colorView, final boolean isWhiteBg)
    {
        HotDataCallback<LevelHotData> callback = new HotDataCallback<LevelHotData>()
        {

            // Failure is ignored, so the view keeps whatever color it already had.
            @Override
            public void fail()
            {
            }

            @Override
            public void success(LevelHotData obj)
            {
                updateLevelColor(level, colorView, isWhiteBg, obj);
            }
        };
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)//
                .getHotDataObjByType(LevelHotData.class,//
                        HotDataType.LEVEL_DATA, callback);

    }


    private void updateLevelColor(int level, View colorView, boolean isWhiteBg, LevelHotData obj)
    {
        int color;
        LevelHotData.LevelEntity levelEntity = obj.findLevelEntityByLevel(level);
        if (levelEntity != null)
        {
            String colorStr = "#" + levelEntity.getColor();
            // A white color on a white background would be invisible, so it becomes black. For
            // example, "ffffff" with isWhiteBg true gives "#000000". The match is exact, so only
            // lowercase ffffff is replaced, and an empty stored color also becomes black rather
            // than a local resource.
            if ((isWhiteBg && "#ffffff".equals(colorStr)) || StringUtils.isEmpty(levelEntity.getColor()))
            {
                colorStr = "#000000";
            }
            color = Color.parseColor(colorStr);
        }
        else
        {
            // A level with no hot-data entry uses the local range color, resolved through the
            // view's own resources.
            color = colorView.getContext().getResources().getColor(getLevelColorByLevel(level, isWhiteBg));
        }
        if (colorView.getContext() != null)
        {
            // Only TextView text colors and RelativeLayout backgrounds are changed; any other view
            // type is left as it is.
            if (colorView instanceof TextView)
            {
                ((TextView) colorView).setTextColor(color);
            }
            if (colorView instanceof RelativeLayout)
            {
                // The background is cast to GradientDrawable, as one built from a shape resource
                // would be, and a missing background is skipped.
                GradientDrawable shapeBgChatlevel = (GradientDrawable) ((RelativeLayout) colorView).getBackground();
                if (shapeBgChatlevel != null)
                {
                    // mutate gives this view its own drawable state, so recoloring does not change
                    // other views that share the same background resource.
                    shapeBgChatlevel.mutate();
                    shapeBgChatlevel.setColor(color);
                }
            }
        }
    }


    public String getIconUrlByLevel(int level)
    {
        // Synchronous lookup, unlike the callback-based update methods, so the result reflects
        // whatever the provider returns right away.
        LevelHotData obj = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)//
                .getHotDataObjByType(LevelHotData.class,//
                        HotDataType.LEVEL_DATA);
        if (obj == null)
        {
            // An empty string, not null, signals that there is no hot data or no entry for this
            // level.
            return "";
        }
        LevelHotData.LevelEntity levelEntity = obj.findLevelEntityByLevel(level);
        if (levelEntity == null)
        {
            return "";
        }
        return UiTool.getSrcPic(levelEntity.getIcon());
    }


    /**
     * 根据等级和权限类型，获取该等级拥有的权限
     */
    public String getChatPowerByLevel(int level, int powerType)
    {
        LevelHotData obj = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)//
                .getHotDataObjByType(LevelHotData.class,//
                        HotDataType.LEVEL_DATA);
        if (obj == null)
        {
            return "";
        }
        LevelHotData.LevelEntity levelEntity = obj.findLevelEntityByLevel(level);
        if (levelEntity == null)
        {
            return "";

        }
        String power = "";
        // For example, powerType 2 reads getCarPower, while an unmatched type leaves power as the
        // empty string it started with.
        if (powerType == POWER_TYPE_CHAT)
        {
            power = levelEntity.getChatPower();
        }
        else if (powerType == POWER_TYPE_ZUOJIA_ENTER)
        {
            power = levelEntity.getCarPower();
        }
        else if (powerType == POWER_TYPE_ROOM_USER_CARD)
        {
            power = levelEntity.getPower();
        }
        // A null permission field is turned into an empty string, so every path through this
        // method returns a non-null value.
        if (power == null)
        {
            return "";
        }
        return power;
    }

}
