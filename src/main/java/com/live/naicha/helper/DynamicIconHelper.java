/*
 * Fetches a server-defined icon skin, keeps its JSON and the downloaded image files, and later
 * reports whether each icon group is ready and decodes it. getChangeIcon first calls
 * verifyAndRefreshDataCache, which compares the stored md5 and may wipe old files and flags. It
 * then calls traversalDownLoad, which maps each entry's btntype to a fixed file path and starts a
 * download there. DownLoadCallSubscriber records a boolean preference keyed by that same path, and
 * every isAll/get reader checks those flags before decoding files through getIconBitmap. A path
 * whose flag is true is skipped by later downloads until resetSpf removes the flag.
 */
package com.live.naicha.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixtevo.constants.CommonConfig;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxManage;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.net.DynamicChangeIconBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.FileDirManager;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.CleanCacheUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.UiTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 功能： 动态图标（皮肤）管理类
 */

public enum DynamicIconHelper {
    /**
     * Single enum instance; only isChangeIcon and the download methods need it, while the readers
     * are static.
     */
    INSTANCE;

    /**
     * Set to true only in verifyAndRefreshDataCache when a stored md5 differs from the new one;
     * only setChangeIcon clears it.
     */
    public boolean isChangeIcon;

    //dynamic_打头
    public static final String CACHE_DIR = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_DYNAMIC)
            + "/dynamic_";

    /**
     * Each path is CACHE_DIR plus "<btntype>_<flag>", e.g. type 1 with FLAG_SELECTED gives
     * "dynamic_1_1"; the same string is also the preference key for that file's download flag.
     */
    public static final String FILEPATH_HOMEPAGE_CHAT_DEFAULT = CACHE_DIR + "1_0";
    public static final String FILEPATH_HOMEPAGE_CHAT_SELECTED = CACHE_DIR + "1_1";

    public static final String FILEPATH_HOMEPAGE_LIVE_DEFAULT = CACHE_DIR + "2_0";
    public static final String FILEPATH_HOMEPAGE_LIVE_SELECTED = CACHE_DIR + "2_1";

    public static final String FILEPATH_HOMEPAGE_ZONE_DEFAULT = CACHE_DIR + "3_0";
    public static final String FILEPATH_HOMEPAGE_ZONE_SELECTED = CACHE_DIR + "3_1";

    public static final String FILEPATH_HOMEPAGE_SEARCH_DEFAULT = CACHE_DIR + "4_0";

    public static final String FILEPATH_LIVE_CHAT_DEFAULT = CACHE_DIR + "5_0";

    public static final String FILEPATH_LIVE_SHARE_DEFAULT = CACHE_DIR + "6_0";

    public static final String FILEPATH_LIVE_SEND_GIFT_DEFAULT = CACHE_DIR + "7_0";

    /**
     * The camera button is btntype 10, so its path is "10_0" and not the next free number.
     */
    public static final String FILEPATH_LIVE_CAMERA_DEFAULT = CACHE_DIR + "10_0";

    //通用背景Bubble，后接index
    public static final String FILEPATH_LIVE_BUBBLE_COMM = CACHE_DIR + "8_";
    //特殊背景Bubble，后接index
    public static final String FILEPATH_LIVE_BUBBLE_SPEC = CACHE_DIR + "9_";

    /**
     * traversalDownLoad appends a running index, so the first red-packet entry goes to "11_0", the
     * second to "11_1", and the total is saved under RED_COUNT_KEY.
     */
    public static final String FILEPATH_LIVE_RED_PACKET = CACHE_DIR + "11_"; // +index数量-0-x
    public static final String RED_COUNT_KEY = "red_package_count"; //存储一个开关红包图标总个数的key

    /**
     * The flag decides which URL downLoadPic reads: FLAG_SELECTED uses selres, anything else uses
     * defaultres.
     */
    public static final int FLAG_DEFAULT = 0;  //默认图片标记
    public static final int FLAG_SELECTED = 1; //选择状态标记

    //默认值是boolean类型的
    public static final String DYNAMIC_ICON_SWITCH = "dynamic_icon";//开关
    /**
     * Preference key holding the last accepted config as JSON; it supplies the md5 for comparison
     * and the bubble list sizes needed to remove old bubble keys.
     */
    public static final String DYNAMIC_BEAN = "dynamic_bean_share_key";

    /**
     * btntype codes from the server; each matches the number at the start of its file name.
     */
    public static final int TYPE_HOMEPAGE_CHAT = 1;                //首页聊天按钮1
    public static final int TYPE_HOMEPAGE_LIVE = 2;                //首页直播按钮2
    public static final int TYPE_HOMEPAGE_ZONE = 3;                //首页圈子按钮3
    public static final int TYPE_HOMEPAGE_SEARCH = 4;              //首页右下的搜索按钮4
    public static final int TYPE_LIVE_CHAT = 5;                    //直播间聊天        5
    public static final int TYPE_LIVE_SHARE = 6;                   //直播间分享        6
    public static final int TYPE_LIVE_SEND_GIFT = 7;               //直播间礼物         7
    public static final int TYPE_LIVE_BUBBLE = 8;                  //直播通用背景 例如头像框     8
    public static final int TYPE_LIVE_BUBBLE_SPECIAL = 9;          //直播特殊背景 9
    public static final int TYPE_LIVE_CAMERA = 10;                 //直播间摄像机按钮10
    public static final int TYPE_LIVE_RED_PACKET = 11;                 //直播间红包11


    /**
     * On a success with data, state 1 refreshes the cache, starts downloads and turns the switch
     * on. Any other state wipes old data and turns it off. A failure, or a response without data,
     * leaves files, flags and the switch as they were.
     */
    public void getChangeIcon() {
        HttpUtils.getChangeIcon().subscribeUiHttpRequest(new RxCallbackSubscriber<DynamicChangeIconBean>() {
            @Override
            public void onSuccess(DynamicChangeIconBean dynamicChangeIconBean) {
                if (dynamicChangeIconBean.httpRequestHasData()) {//是否有数据
                    if (dynamicChangeIconBean.state == 1) {//开启动态图标
                        LogUtils.i("打开按钮开关");
                        // Must run before traversalDownLoad: on an md5 change it clears the
                        // download flags, and without that downLoadPic would skip every path still
                        // flagged from the old skin.
                        verifyAndRefreshDataCache(dynamicChangeIconBean, false);
                        traversalDownLoad(dynamicChangeIconBean);
                        // The switch turns on before any download finishes, so readers also check
                        // the per-file flags.
                        SharedPrefUtils.write(DYNAMIC_ICON_SWITCH, true);
                    } else {
                        verifyAndRefreshDataCache(dynamicChangeIconBean, true);
                        SharedPrefUtils.write(DYNAMIC_ICON_SWITCH, false);
                        LogUtils.e("没有信息" + dynamicChangeIconBean.state);
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                LogUtils.e("获取changeIcon失败");
            }
        });
    }

    public boolean isChangeIcon() {
        return isChangeIcon;
    }

    public void setChangeIcon(boolean changeIcon) {
        isChangeIcon = changeIcon;
    }

    /**
     * Entries with an unknown btntype fall through the switch and are ignored. Nothing is written
     * when the list is null or empty.
     */
    private void traversalDownLoad(DynamicChangeIconBean dynamicChangeIconBean) {
        List<DynamicChangeIconBean.ListEntity> infoList = dynamicChangeIconBean.info;
        if (null != infoList && infoList.size() > 0) {
            int redCount = -1;
            for (DynamicChangeIconBean.ListEntity dynamicChangeIconEntity : infoList) {
                switch (dynamicChangeIconEntity.btntype) {
                    case TYPE_HOMEPAGE_CHAT:
                        // Homepage tabs get two files each, the default and the selected image;
                        // search and the live-room buttons get only the default.
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_CHAT_DEFAULT, FLAG_DEFAULT);
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_CHAT_SELECTED, FLAG_SELECTED);
                        break;
                    case TYPE_HOMEPAGE_LIVE:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_LIVE_DEFAULT, FLAG_DEFAULT);
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_LIVE_SELECTED, FLAG_SELECTED);
                        break;
                    case TYPE_HOMEPAGE_ZONE:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_ZONE_DEFAULT, FLAG_DEFAULT);
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_ZONE_SELECTED, FLAG_SELECTED);
                        break;
                    case TYPE_HOMEPAGE_SEARCH:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_HOMEPAGE_SEARCH_DEFAULT, FLAG_DEFAULT);
                        break;
                    case TYPE_LIVE_CHAT:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_LIVE_CHAT_DEFAULT, FLAG_DEFAULT);
                        break;
                    case TYPE_LIVE_SHARE:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_LIVE_SHARE_DEFAULT, FLAG_DEFAULT);
                        break;
                    case TYPE_LIVE_SEND_GIFT:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_LIVE_SEND_GIFT_DEFAULT, FLAG_DEFAULT);
                        break;
                    case TYPE_LIVE_BUBBLE:
                        downLoadBubbles(dynamicChangeIconEntity, TYPE_LIVE_BUBBLE);
                        break;
                    case TYPE_LIVE_BUBBLE_SPECIAL:
                        downLoadBubbles(dynamicChangeIconEntity, TYPE_LIVE_BUBBLE_SPECIAL);
                        break;
                    case TYPE_LIVE_CAMERA:
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_LIVE_CAMERA_DEFAULT, FLAG_DEFAULT);
                        break;
                    case TYPE_LIVE_RED_PACKET:
                        // redCount starts at -1 and is increased before use, so the first
                        // red-packet entry gets index 0.
                        redCount++;
                        downLoadPic(dynamicChangeIconEntity, FILEPATH_LIVE_RED_PACKET + redCount, FLAG_DEFAULT);
                        break;
                }
            }
            // After the loop redCount + 1 is the number of red-packet entries: three entries use
            // indexes 0..2 and store 3, none stores 0.
            recordRedCountFromService(redCount + 1);
        }
    }

    /**
     * 记录红包开关总数
     *
     * @param redPaceCount 红包图标总数
     */
    private void recordRedCountFromService(int redPaceCount) {
        // Read back by isAllRedPackageDownLoad, getRedPacketList and removeRedKey to know how many
        // "11_" paths exist.
        SharedPrefUtils.write(RED_COUNT_KEY, redPaceCount);
    }

    /**
     * Bubble URL i goes to path + i, e.g. the second general bubble goes to "8_1". An empty URL is
     * skipped but still uses up its index, so indexes keep matching list positions.
     */
    private void downLoadBubbles(DynamicChangeIconBean.ListEntity dynamicChangeIconEntity, int type) {
        List<String> bubble = dynamicChangeIconEntity.bubble;
        // Any type other than TYPE_LIVE_BUBBLE maps to the special-bubble prefix.
        String path = (type == TYPE_LIVE_BUBBLE) ? FILEPATH_LIVE_BUBBLE_COMM : FILEPATH_LIVE_BUBBLE_SPEC;
        if (null != bubble && bubble.size() > 0) {
            for (int i = 0; i < bubble.size(); i++) {
                String res = bubble.get(i);
                String picPath = path + i;
                // An already flagged index is not downloaded again.
                if (isFileDownLoaded(picPath))
                    continue;
                if (StringUtils.isNotEmpty(res)) {
                    try {
                        // Results are observed on the main thread here, while downLoadPic keeps
                        // them on the io scheduler. The catch only covers errors thrown while
                        // building the request; asynchronous failures reach
                        // DownLoadCallSubscriber.onError, which writes false.
                        HttpUtils.downLoadFile(UiTool.getSrcPic(res), picPath)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(new DownLoadCallSubscriber(res, picPath, null));

                    } catch (Exception e) {
                        if (CommonConfig.DEBUG_MODE) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验数据并相应处理缓存
     *
     * @param changeIconBean 新获取的数据
     * @param isClose        是否关闭动态图标
     */
    private void verifyAndRefreshDataCache(DynamicChangeIconBean changeIconBean, boolean isClose) {
        // With a stored config and isClose set, old files and keys are removed. With isClose
        // clear, everything is wiped only when the stored md5 is non-null and differs, and then
        // the new bean is saved if its md5 is non-null. With nothing stored, isClose is not
        // consulted: files are deleted, and the new bean is saved when it has an md5.
        String str = SharedPrefUtils.readString(DYNAMIC_BEAN);
        if (StringUtils.isNotEmpty(str)) {
            // getBean may give null. deleteOldData still works then, because removeBubbleSpf
            // checks for null, but bubble keys are not removed.
            DynamicChangeIconBean dynamicChangeIconBean = JsonUtils.getBean(DynamicChangeIconBean.class, str);
            if (isClose) {//关闭动态图标，需要删除sp和皮肤文件
                deleteOldData(dynamicChangeIconBean);
            } else {
                // An equal md5 keeps files and flags, so the later downloads are all skipped; a
                // stored bean without md5 never triggers a wipe.
                if (dynamicChangeIconBean != null && dynamicChangeIconBean.md5 != null && !dynamicChangeIconBean.md5.equals(changeIconBean.md5)) {
                    deleteOldData(dynamicChangeIconBean);
                    isChangeIcon = true;
                }
                if (changeIconBean.md5 != null)
                    saveDynamicIconBean(changeIconBean, DYNAMIC_BEAN);
            }
        } else {
            deleteAllFile();
            if (changeIconBean.md5 != null)
                saveDynamicIconBean(changeIconBean, DYNAMIC_BEAN);
        }

    }

    /**
     * Files go first, then their preference flags, so no flag is left claiming a file that
     * deleteAllFile removed.
     */
    public static void deleteOldData(DynamicChangeIconBean changeIconBean) {
        deleteAllFile();
        resetSpf(changeIconBean);
    }

    /**
     * 保存对象到sp中
     *
     * @param bean 对象
     * @param key  key
     */
    public void saveDynamicIconBean(Object bean, String key) {
        LogUtils.i("存储的key：" + key);
        String jsonStr = JsonUtils.formatToJson(bean);
        LogUtils.i("存储jsonStr:" + jsonStr);
        SharedPrefUtils.write(key, jsonStr);
    }

    /**
     * Removes the saved config and every download flag. Bubble keys are found from the old bean's
     * list sizes, and red-packet keys from the stored count. An exception is caught and printed,
     * and the removals after it are skipped.
     */
    public static void resetSpf(DynamicChangeIconBean beanOld) {
        LogUtils.i("移除sfp");
        try {
            removeKey(DYNAMIC_BEAN);
            removeKey(FILEPATH_HOMEPAGE_CHAT_DEFAULT);
            removeKey(FILEPATH_HOMEPAGE_CHAT_SELECTED);

            removeKey(FILEPATH_HOMEPAGE_LIVE_DEFAULT);
            removeKey(FILEPATH_HOMEPAGE_LIVE_SELECTED);

            removeKey(FILEPATH_HOMEPAGE_ZONE_DEFAULT);
            removeKey(FILEPATH_HOMEPAGE_ZONE_SELECTED);

            removeKey(FILEPATH_HOMEPAGE_SEARCH_DEFAULT);

            removeKey(FILEPATH_LIVE_CHAT_DEFAULT);

            removeKey(FILEPATH_LIVE_SHARE_DEFAULT);

            removeKey(FILEPATH_LIVE_SEND_GIFT_DEFAULT);

            removeKey(FILEPATH_LIVE_CAMERA_DEFAULT);

            removeBubbleSpf(beanOld);

            // Runs last; it reads the old red count before removing RED_COUNT_KEY itself.
            removeRedKey();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 移除红包相关key
     */
    public static void removeRedKey() {
        int size = SharedPrefUtils.readInt(RED_COUNT_KEY);
        // A count that reads as zero returns at once, leaving RED_COUNT_KEY in place.
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            removeKey(FILEPATH_LIVE_RED_PACKET + i);
        }
        removeKey(RED_COUNT_KEY);
    }

    /**
     * 移除对应key
     *
     * @param key key
     */
    private static void removeKey(String key) {
        SharedPrefUtils.remove(key);
    }

    /**
     * For each bubble entry in the old config, removes one key per list position, e.g. a general
     * list of 3 removes "8_0", "8_1" and "8_2".
     */
    private static void removeBubbleSpf(DynamicChangeIconBean beanOld) {
        if (beanOld != null) {
            List<DynamicChangeIconBean.ListEntity> infoList = beanOld.info;
            if (null != infoList && infoList.size() > 0) {
                for (DynamicChangeIconBean.ListEntity dynamicChangeIconEntity : infoList) {
                    if (dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE || dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE_SPECIAL) {
                        String path = dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE ? FILEPATH_LIVE_BUBBLE_COMM : FILEPATH_LIVE_BUBBLE_SPEC;
                        List<String> bubble = dynamicChangeIconEntity.bubble;
                        if (null != bubble && bubble.size() > 0) {
                            for (int i = 0; i < bubble.size(); i++) {
                                removeKey(path + i);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void deleteAllFile() {
        LogUtils.i("删除所有皮肤文件");
        // Clears the whole pic-dynamic directory, which is the parent of every "dynamic_" path.
        // Preference flags are untouched, so a flag left true would make downLoadPic skip a file
        // that no longer exists.
        File file = new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_DYNAMIC));
        if (file.exists()) {
            CleanCacheUtil.deleteFilesByDirectory(file);
        }
    }

    /**
     * The switch written by getChangeIcon; getRedPacketList also requires it.
     */
    public static boolean isActiveOn() {
        return SharedPrefUtils.readBoolean(DYNAMIC_ICON_SWITCH);//默认值是boolean类型的;
    }

    /**
     * 下载图片
     */
    public void downLoadPic(DynamicChangeIconBean.ListEntity dynamicChangeIconEntity, String defaultLoadPath, int i) {
        // The flag argument picks selres or defaultres. Both subscription and observation use the
        // io scheduler, so the subscriber's preference writes happen off the main thread.
        LogUtils.i("下载路径" + defaultLoadPath);
        // A flagged path is never fetched again until resetSpf clears its key.
        if (isFileDownLoaded(defaultLoadPath)) return;
        String res;
        if (i == FLAG_SELECTED) {
            res = dynamicChangeIconEntity.selres;

        } else {
            res = dynamicChangeIconEntity.defaultres;
        }
        // Nothing is requested when the chosen URL or the path is empty; the flag then stays
        // unset.
        if (!StringUtils.isEmpty(res) && !StringUtils.isEmpty(defaultLoadPath)) {
            try {
                HttpUtils.downLoadFile(UiTool.getSrcPic(res), defaultLoadPath).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(new DownLoadCallSubscriber(res, defaultLoadPath, null));
            } catch (Exception e) {
                if (CommonConfig.DEBUG_MODE) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断对应图标是否下载完成
     */
    public static boolean isFileDownLoaded(String filePath) {
        // Only the stored flag is consulted; the file on disk is not checked.
        if (StringUtils.isEmpty(filePath)) return false;
        return SharedPrefUtils.readBoolean(filePath);
    }

    public static Bitmap getIconBitmap(String filePath, int dstWidth, int dstHeight) {
        Bitmap bitmap;
        try {
            // Decodes the file scaled toward dstWidth x dstHeight in ARGB_8888. Both a null result
            // and an exception are logged, and the method returns null.
            bitmap = ImageUtil.decodeBitmapFromFile(BaseApplication.getAppContext().getResources(), filePath, dstWidth, dstHeight, Bitmap.Config.ARGB_8888, 320);
            if (bitmap == null) {
                LogUtils.e("图片解析错误" + filePath);
            }
        } catch (Exception e) {
            LogUtils.e("图片解析错误" + filePath);
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Returns an empty list unless the switch is on and every red-packet flag is set. Bitmaps that
     * fail to decode are dropped, so the list can be shorter than the stored count, and it keeps
     * index order.
     */
    public static List<Bitmap> getRedPacketList(int dstWidth, int dstHeight) {
        List<Bitmap> list = new ArrayList<>();
        if (isActiveOn() && isAllRedPackageDownLoad()) {
            int redCount = SharedPrefUtils.readInt(RED_COUNT_KEY);
            for (int i = 0; i < redCount; i++) {
                Bitmap bitmapIcon = getIconBitmap(FILEPATH_LIVE_RED_PACKET + i, dstWidth, dstHeight);
                if (bitmapIcon != null) {
                    list.add(bitmapIcon);
                }
            }
        }
        return list;
    }

    /**
     * 判断主页底部按钮是否下载完成
     */
    public static boolean isAllHomepageBottomIconDownLoad() {
        // True only when all six bottom-tab images, default and selected for chat, live and zone,
        // are flagged.
        boolean isAll = isFileDownLoaded(FILEPATH_HOMEPAGE_CHAT_DEFAULT) && isFileDownLoaded(FILEPATH_HOMEPAGE_CHAT_SELECTED) &&
                isFileDownLoaded(FILEPATH_HOMEPAGE_LIVE_DEFAULT) && isFileDownLoaded(FILEPATH_HOMEPAGE_LIVE_SELECTED)
                && isFileDownLoaded(FILEPATH_HOMEPAGE_ZONE_DEFAULT) && isFileDownLoaded(FILEPATH_HOMEPAGE_ZONE_SELECTED);
        return isAll;
    }

    /**
     * 判断主页底部右下按钮是否下载完成
     */
    public static boolean isHomepageSearchDownLoad() {
        return isFileDownLoaded(FILEPATH_HOMEPAGE_SEARCH_DEFAULT);
    }

    /**
     * 判断直播间底部四个按钮是否下载完成
     */
    public static boolean isAllLiveBottomIconDownLoad() {
        // Covers chat, share, gift and camera, each with only a default image.
        boolean isAll = isFileDownLoaded(FILEPATH_LIVE_CHAT_DEFAULT) && isFileDownLoaded(FILEPATH_LIVE_SHARE_DEFAULT) &&
                isFileDownLoaded(FILEPATH_LIVE_SEND_GIFT_DEFAULT) && isFileDownLoaded(FILEPATH_LIVE_CAMERA_DEFAULT);
        return isAll;
    }

    /**
     * 判断头像框是否下载完成，并解码到传入的数组中
     */
    public static boolean isAllBubbleDownLoad(Drawable[] commDrawables, Drawable[] specDrawables) {
        // Reads the saved config, clears both arrays, then walks the bubble entries in list order.
        // Any missing flag among an entry's first 7 indexes returns false at once, and decoded
        // drawables from earlier entries stay in the arrays. Both arrays must be non-null and at
        // least 7 long, or hold at least as many slots as bubbles, because decodeBubbleBitmap
        // writes into them by index.
        String str = SharedPrefUtils.readString(DYNAMIC_BEAN);
        if (StringUtils.isNotEmpty(str)) {
            DynamicChangeIconBean dynamicChangeIconBean = JsonUtils.getBean(DynamicChangeIconBean.class, str);
            if (dynamicChangeIconBean != null) {
                List<DynamicChangeIconBean.ListEntity> infoList = dynamicChangeIconBean.info;
                if (null != infoList && infoList.size() > 0) {
                    clearBubbleArr(commDrawables, specDrawables);
                    for (DynamicChangeIconBean.ListEntity dynamicChangeIconEntity : infoList) {
                        if (dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE || dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE_SPECIAL) {
                            String path = dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE ? FILEPATH_LIVE_BUBBLE_COMM : FILEPATH_LIVE_BUBBLE_SPEC;
                            List<String> bubble = dynamicChangeIconEntity.bubble;
                            if (null != bubble && bubble.size() > 0) {
                                // At most 7 bubbles per entry are checked and decoded; extra
                                // downloaded ones are ignored.
                                for (int i = 0; i < Math.min(bubble.size(), 7); i++) {
                                    if (!SharedPrefUtils.readBoolean(path + i)) {
                                        return false;
                                    }
                                }
                                // Returns true as soon as both arrays have slot 0 filled, e.g.
                                // after the special entry when a general entry came first. A
                                // config with only one bubble kind ends at false.
                                if (decodeBubbleBitmap(commDrawables, specDrawables, dynamicChangeIconEntity, path, bubble))
                                    return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是否所有红包都下载完成
     */
    public static boolean isAllRedPackageDownLoad() {
        // Zero red-packet entries count as not downloaded, so getRedPacketList returns an empty
        // list in that case.
        int size = SharedPrefUtils.readInt(RED_COUNT_KEY);
        if (size == 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!isFileDownLoaded(FILEPATH_LIVE_RED_PACKET + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears stale drawables from an earlier call so they cannot satisfy the slot-0 check in
     * decodeBubbleBitmap; does nothing if either array is null.
     */
    private static void clearBubbleArr(Drawable[] commDrawables, Drawable[] specDrawables) {
        if (null != commDrawables && null != specDrawables) {
            for (int i = 0; i < commDrawables.length; i++) {
                commDrawables[i] = null;
            }
            for (int i = 0; i < specDrawables.length; i++) {
                specDrawables[i] = null;
            }
        }
    }

    /**
     * Decodes each bubble at 73x73 into the array matching the entry's type; a failed decode
     * leaves its slot null. The result can be true because of a slot filled by an earlier entry in
     * the same pass.
     */
    private static boolean decodeBubbleBitmap(Drawable[] commDrawables, Drawable[] specDrawables, DynamicChangeIconBean.ListEntity dynamicChangeIconEntity,
                                              String path, List<String> bubble) {
        for (int i = 0; i < Math.min(bubble.size(), 7); i++) {
            Bitmap bitmap = getIconBitmap(path + i, 73, 73);
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(BaseApplication.getAppContext().getResources(), bitmap);
                if (dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE) {
                    commDrawables[i] = drawable;
                } else if (dynamicChangeIconEntity.btntype == TYPE_LIVE_BUBBLE_SPECIAL) {
                    specDrawables[i] = drawable;
                }
            }
        }
        return null != commDrawables[0] && null != specDrawables[0];
    }

    /**
     * 下载回调
     */
    private class DownLoadCallSubscriber extends RxSubscriber<File> {

        /**
         * picUrl is used only in log messages; filePath is both the download target and the
         * preference key for its flag.
         */
        private String picUrl;
        private String filePath;

        /**
         * Every caller in this class passes a null RxManage.
         */
        public DownLoadCallSubscriber(String picUrl, String filePath, RxManage mRxManager) {
            super(mRxManager);
            this.picUrl = picUrl;
            this.filePath = filePath;
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.e("下载失败" + picUrl);
            // Writing false keeps the path downloadable, so the next getChangeIcon tries it again.
            SharedPrefUtils.write(filePath, false);
        }

        /**
         * Nothing to do here, because the success flag is written in onNext.
         */
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(File file) {
            // A null file counts as a failure and is flagged false, like onError.
            if (null != file) {
                LogUtils.i("下载图片成功" + picUrl);
                SharedPrefUtils.write(filePath, true);
            } else {
                LogUtils.e("下载的文件为空");
                SharedPrefUtils.write(filePath, false);
            }
        }
    }

}
