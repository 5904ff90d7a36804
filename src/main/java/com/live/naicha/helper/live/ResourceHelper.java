/*
 * Resolves where the beauty SDK's resource bundles sit on disk and persists the user's beauty
 * settings. Every path is built under rootDir()/resource, with one bundle folder for each kind of
 * asset: filters, models, license, stickers and makeup composer. Effect settings and the
 * downloaded resource description are stored as JSON in shared preferences. setDefaultEffect reads
 * the saved settings, or a level-3 preset when none are saved, and pushes them to EffectHelper as
 * composer nodes, a filter and a filter intensity.
 */
package com.live.naicha.helper.live;

import android.content.Context;

import com.ixtevo.lib.bytedance.beauty.v4.model.ByteDanceEffectConfig;
import com.ixtevo.lib.bytedance.beauty.v4.model.ComposerNode;
import com.ixtevo.resource.entity.ByteDanceResBean;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.YzApplication;
import com.live.naicha.helper.EffectHelper;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;

import java.io.File;

public class ResourceHelper {

    private static String SHARE_KEY_FILTER_ENTITY = "SHARE_KEY_EFFECT_FILTER_ENTITY";

    private static String SHARE_KEY_FILTER_BYTE_DANCE_ENTITY = "SHARE_KEY_FILTER_BYTE_DANCE_ENTITY";

    private static String SHARE_KEY_FILTER_BYTE_DANCE_RES_ENTITY = "SHARE_KEY_FILTER_BYTE_DANCE_RES_ENTITY";

    private static String SHARE_KEY_FILTER_BYTE_DANCE_RES_SAVE_ENTITY = "SHARE_KEY_FILTER_BYTE_DANCE_RES_SAVE_ENTITY";

    public static final String RESOURCE = "resource";

    public static final String FILTER_RESOURCE = "FilterResource.bundle/Filter";

    public static final String ResourceZip="resource.zip";

    /**
     * Computed once when the class is first loaded, so the application context must already exist
     * by then; the file name follows the app's package name.
     */
    public static final String LICENSE_NAME = YzApplication.getAppContext().getPackageName() + "_android.licbag";

    /**
     * In-memory copy of the stored resource description, shared by getLocalEffectResBean and
     * setLocalEffectResBean.
     */
    public static ByteDanceResBean filterConfig = null;

    /**
     * Base folder for all SDK resources; each of the other paths adds RESOURCE and a bundle name
     * below it.
     */
    public static String rootDir() {
        File dir = StorageUtils.getCommonDir(
            CommonDirType.COMMON_DIR_TYPE_BYTE_DANCE_RESOURCE);
        return dir.getAbsolutePath();
    }

    private static String getResourcePath(Context context) {
        return  rootDir() + File.separator + RESOURCE;
    }

    public static String getFilterPath(Context context) {
        // 滤镜资源路径
        return new File(new File(getResourcePath(context), "FilterResource.bundle"), "Filter").getAbsolutePath();
    }

    public static String getModelDir(Context context){
        return new File(new File(getResourcePath(context),"ModelResource.bundle"),"").getAbsolutePath();
    }

    public static String getLicensePath(Context context) {
        // 证书资源路径
        return new File(new File(getResourcePath(context), "LicenseBag.bundle"), LICENSE_NAME).getAbsolutePath();
    }

    public static String getStickersPath(Context context) {
        // 动态贴纸路径
        return new File(new File(getResourcePath(context), "StickerResource.bundle"), "stickers").getAbsolutePath();
    }

    public static String getAnimojiPath(Context context) {
        // Animoji贴纸路径
        return new File(new File(getResourcePath(context), "StickerResource.bundle"), "animoji").getAbsolutePath();
    }

    public static String getGamePath(Context context) {
        // Game贴纸路径
        return new File(new File(getResourcePath(context), "StickerResource.bundle"), "game").getAbsolutePath();
    }

    /**
     * Ends in composer with no trailing separator, while getComposePath ends with a separator, so
     * callers of that one append names to it directly.
     */
    public static String getComposeMakeupComposerPath(Context context) {
        // Composer+Makeup组合路径
        return getResourcePath(context) + File.separator + "ComposeMakeup.bundle" + File.separator + "ComposeMakeup/composer";
    }

    public static String getComposePath(Context context) {
        // Composer+Makeup组合路径
        return getResourcePath(context) + File.separator +  "ComposeMakeup.bundle" + File.separator + "ComposeMakeup" + File.separator ;
    }

    public static File[] getFilterResources(Context context) {
        return getResources(context, FILTER_RESOURCE);
    }

    /**
     * Returns an empty array instead of listing anything when the folder is missing or is a plain
     * file; getFilterResources uses this to list the entries of the filter folder.
     */
    public static File[] getResources(Context context, String subFolderName) {
        File file = new File(new File(getResourcePath(context), subFolderName), "");
        File[] files;
        if (file.exists() && file.isDirectory()) {
            files = file.listFiles();
        } else {
            files = new File[0];
        }
        return files;
    }

    public static String getDownloadedStickerDir(Context context){
        File dir=new File(new File(getResourcePath(context),"download"),"sticker");
        // Creates the folder on first use, so a download can write straight into the returned
        // path.
        if(!dir.exists()){
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getFilterResourcePathByName(Context context, String filterName) {
        // Joins the name to the filter folder, so a filter named soft resolves to
        // rootDir()/resource/FilterResource.bundle/Filter/soft.
        return new File(new File(getResourcePath(context), "FilterResource.bundle/Filter"), "").getAbsolutePath() + File.separator + filterName;
    }


    public static ByteDanceEffectConfig getEffectConfig(){
        String entityStr= SharedPrefUtils.readString(SHARE_KEY_FILTER_BYTE_DANCE_ENTITY);
        ByteDanceEffectConfig effectConfig;
        // With no saved JSON, a new config loaded with preset level 3 is returned but not saved;
        // only setEffectConfig persists it.
        if(StringUtils.isNotEmpty(entityStr)){
            effectConfig= JsonUtils.getBean(ByteDanceEffectConfig.class,entityStr);
        }else{
            effectConfig=new ByteDanceEffectConfig();
            effectConfig.loadPresetLevel(3);
        }
        return effectConfig;
    }

    public static void setEffectConfig(ByteDanceEffectConfig byteDanceEffectConfig){
        // A null config is ignored, which leaves any saved settings in place.
        if(byteDanceEffectConfig!=null){
            String char_entity_json= JsonUtils.formatToJson(byteDanceEffectConfig);
            SharedPrefUtils.write(SHARE_KEY_FILTER_BYTE_DANCE_ENTITY,char_entity_json);
        }
    }

    public static ByteDanceResBean getLocalEffectResBean(){
        String entityStr= SharedPrefUtils.readString(SHARE_KEY_FILTER_BYTE_DANCE_RES_ENTITY);
        // Storage is read only while the in-memory copy is empty; once that copy is set, later
        // calls return the cached object even if the saved JSON changes.
        if(StringUtils.isNotEmpty(entityStr) && filterConfig==null){
            filterConfig= JsonUtils.getBean(ByteDanceResBean.class,entityStr);
        }
        return filterConfig;
    }

    public static void setLocalEffectResBean(ByteDanceResBean byteDanceResBean){
        // Null clears only the in-memory copy; the saved JSON stays, so the next
        // getLocalEffectResBean reads it back.
        filterConfig=byteDanceResBean;
        if(byteDanceResBean!=null){
            String char_entity_json= JsonUtils.formatToJson(byteDanceResBean);
            SharedPrefUtils.write(SHARE_KEY_FILTER_BYTE_DANCE_RES_ENTITY,char_entity_json);
        }
    }

    public static void setDefaultEffect() {
        ByteDanceEffectConfig effectConfig = getEffectConfig();
        // The cast applies before the division, so the division is done in floating point: a
        // bigEyes value of 50 becomes an intensity of 0.5f.
        ComposerNode baseNode = new ComposerNode(ByteDanceEffectConfig.NODE_RESHAPE_LIVE, "Internal_Deform_Eye", (float) effectConfig.bigEyes / 100);
        ComposerNode reshapeNode = new ComposerNode(ByteDanceEffectConfig.NODE_RESHAPE_LIVE, "Internal_Deform_Overall", (float) effectConfig.slimFace / 100);
        ComposerNode skinNode = new ComposerNode(ByteDanceEffectConfig.NODE_BEAUTY_LIVE, "whiten", (float) effectConfig.white / 100);
        ComposerNode smoothNode = new ComposerNode(ByteDanceEffectConfig.NODE_BEAUTY_LIVE, "smooth", (float) effectConfig.smooth / 100);
        ComposerNode clearSkin = new ComposerNode(ByteDanceEffectConfig.NODE_BEAUTY_LIVE, "sharp", (float) effectConfig.sharpen / 100);
        // The five composer nodes go to EffectHelper first, then the filter and its intensity,
        // which is scaled down by 100 in the same way.
        EffectHelper.create().updateComposeNode(baseNode,true);
        EffectHelper.create().updateComposeNode(reshapeNode,true);
        EffectHelper.create().updateComposeNode(skinNode,true);
        EffectHelper.create().updateComposeNode(smoothNode,true);
        EffectHelper.create().updateComposeNode(clearSkin,true);
        EffectHelper.create().setFilter(effectConfig.mFilter);
        EffectHelper.create().updateFilterIntensity((float) effectConfig.filterIntensity / 100);
    }

    public static boolean isResourceReady() {
        return true;
    }
}
