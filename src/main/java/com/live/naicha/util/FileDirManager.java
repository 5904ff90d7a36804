/*
 * Builds directory paths under the app's internal files folder and creates each directory on
 * demand, so every path getter returns a folder that exists on disk. A fixed root,
 * <filesDir>/Ixnetor/, is computed once when the class loads, so BaseApplication's context must be
 * ready before any member is first used. Below it, getPublicDir maps PubDirType values to shared
 * folders and getUserPictureDir maps DirType values to folders under a per-user root. The
 * remaining methods build file paths in these folders and save, load or search files there, taking
 * the current uid from AccountInfoUtils.
 */
package com.live.naicha.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

/**
 * 管理应用文件目录的公共类，实现目录隔离
 *
 * @description
 * 存放位置为：APPLICATION_ROOT_DIR  应用私有文件目录下的根目录
 * 
 * 公共的目录：公共文件根目录为/  例如getPublicDir(PubDirType.PUB_DIR_TYPE_LOG)为获取日志目录
 * 
 * 用户相关的目录：用户文件根目录为/uid/ 例如getUserPictureDir(uid, DirType.DIR_TYPE_COLLECTION); 为获取用户uid的收藏目录
 */
@Deprecated
public class FileDirManager {
	
	/**  	
	* 是否使用外部存储，当前始终返回false
	* @return  
	*/   
	private static boolean isSDCardAvailable() {
		return false;
	}
	
	/**应用程序私有文件目录*/
	private static String getAppFilePath(){
		String filePath = "";
		if (isSDCardAvailable()) {
			filePath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
		} else {
			filePath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
		}

		File file = new File(filePath);
		if (!file.exists())
			file.mkdirs();

		return filePath;
	}
	
	/**应用根目录*/
	private static String APPLICATION_ROOT_DIR  = getAppFilePath() + "/Ixnetor/";	
	
	/**
	 * The root keeps its trailing slash, and callers append segments that start with '/';
	 * java.io.File collapses the doubled separator, so <filesDir>/Ixnetor/ plus /log/ becomes
	 * <filesDir>/Ixnetor/log.
	 */
	public static String getApplicationRootDir() {
		return APPLICATION_ROOT_DIR;
	}
	
	/**
	 * 创建用户根目录
	 * @param uid 用户id，为空时使用temp目录
	 * @return
	 */
	private static String getUserRootDir(String uid) {
		// An empty uid maps to a shared temp folder; uid 123 gives <root>/123. getAbsolutePath
		// drops the trailing slash, so subfolder names added later must begin with a separator.
		File dir = new File(APPLICATION_ROOT_DIR + (StringUtils.isEmpty(uid) ? "temp" : uid) + "/");
		FileUtil.isNotExistCreateDir(dir);
		return dir.getAbsolutePath();
	}
	
	/** 
	* 获取用户相关的图片目录
	* @param uid 用户id
	* @param dirType 用户图片目录类型
	* @return  
	*/
	public static String getUserPictureDir(String uid,DirType dirType){
		// Each case yields a segment starting with a separator; uid 123 with DIR_TYPE_COLLECTION
		// returns <root>/123/collection, while DIR_TYPE_COMBINE_FACE_TEMP nests two levels as
		// <root>/123/temp/faceCombine.
		String subDir =null;
		switch (dirType) {
		case DIR_TYPE_FACE:
			subDir =File.separator +"faceTemp"+File.separator;
			break;
		case DIR_TYPE_COLLECTION:
			subDir =File.separator +"collection"+File.separator; 
			break;
		case DIR_TYPE_PHOTO:
			subDir =File.separator +"photo"+File.separator; 
			break;
		case DIR_TYPE_COMBINE_FACE_TEMP:
			subDir =File.separator +"temp"+File.separator+"faceCombine"+File.separator; 
			break;
			
		case DIR_TYPE_ZONE_BG:
			subDir =File.separator +"zone"+File.separator; 
			break;
		case DIR_TYPE_CHAT_SCENE:
			subDir =File.separator +"chatScene"; 
			break;
		case DIR_TYPE_CHAT_SCENERY:
			subDir =File.separator +"chatScenery"; 
			break;
		default:
			break;
		}
		
		// Uses mkdirs, so the faceCombine case also creates the "temp" parent when it is missing.
		File dir = new File(getUserRootDir(uid)+subDir);
		if(!FileUtil.isDirExist(dir)){
			dir.mkdirs();
		}
		// Returned without a trailing separator, so getAbsPath and the other callers add one
		// before a file name.
		return dir.getAbsolutePath();
	}


	/**应用公共目录,主要用来存放共享的文件*/
	public enum PubDirType{
		/**角色列表资源*/
		PUB_DIR_TYPE_FACE,
		/**动画配置文件，图片等资源*/
		PUB_DIR_TYPE_ANIMATION_PRE_PATH,
		/**广告文件*/
		PUB_DIR_TYPE_AD,
		/**日志*/
		PUB_DIR_TYPE_LOG,
		/**临时图片文件*/
		PUB_DIR_TYPE_PIC_TEMP,
		/**消息图片，每个用户的消息图片*/
		PUB_DIR_MSG_PIC,
		/**消息图片临时文件*/
		PUB_DIR_MSG_PIC_TEMP,
		/**网络缓存*/
		PUB_DIR_NET_CACHE,
		/**新版本apk*/
		PUB_DIR_NEW_APK,
		/**新版本game的apk*/
		PUB_DIR_GAME_APK,
		/**UIL资源*/
		PUB_UNI_IMAGE_LOADER,
		/**艺术文字*/
		PUB_SHAPE_WORD,
		/**热数据*/
		PUB_DIR_TYPE_HOT_DATA,
		/**音频缓存*/
		PUB_DIR_MSG_AUDIO_TEMP,
		/**Cocos2d*/
		PUB_DIR_COCOS2D,
		/**动态图片*/
		PUB_DIR_TYPE_PIC_DYNAMIC,
		/**视频文件*/
		PUB_DIR_TYPE_VIDEO,
		/**视频文件*/
		PUB_DIR_TYPE_VIDEO_NO_MEDIA,
	}
	
	/**图片目录类型*/
	public enum DirType{
		DIR_TYPE_FACE,
		DIR_TYPE_PHOTO,
		/**个人收藏*/
		DIR_TYPE_COLLECTION,
		/**合成图片*/
		DIR_TYPE_COMBINE_FACE_TEMP,
		/**空间横幅*/
		DIR_TYPE_ZONE_BG,
		/**聊天背景*/
		DIR_TYPE_CHAT_SCENE,
		/**风景*/
		DIR_TYPE_CHAT_SCENERY;
	}

	/** 
	* 获取共享文件的目录 
	* @param pudirType
	* @return  
	*/
	public static String getPublicDir(PubDirType pudirType){
		String subDir =null;
		switch (pudirType) {
		// PUB_DIR_TYPE_FACE resolves to the faces folder inside the directory that
		// PUB_DIR_TYPE_ANIMATION_PRE_PATH returns.
		case PUB_DIR_TYPE_FACE:
			subDir ="/resources/animation"+File.separator+"faces"+File.separator;
			break;
		case PUB_DIR_TYPE_ANIMATION_PRE_PATH:
			subDir ="/resources"+File.separator+"animation"+File.separator;
			break;
		case PUB_DIR_TYPE_AD:
			subDir ="/ad"+File.separator;
			break;
		case PUB_DIR_TYPE_LOG:
			subDir ="/log"+File.separator;
			break;
		case PUB_DIR_TYPE_PIC_TEMP:
			subDir ="/pic_temp"+File.separator;
			break;
		case PUB_DIR_MSG_PIC:
			// Message picture folders are keyed by the uid current at call time, so uid 42 gives
			// <root>/resources/msgPic/42; PUB_DIR_MSG_PIC_TEMP adds a temp folder inside it, and
			// both paths change when the account changes.
			subDir ="/resources"+File.separator+"msgPic"+File.separator+AccountInfoUtils.getCurrentUid()+File.separator;
			break;
		case PUB_SHAPE_WORD:
			subDir ="/resources"+File.separator+"shapeword"+File.separator;
			break;
		case PUB_DIR_MSG_PIC_TEMP:
			subDir ="/resources" +File.separator + "msgPic" +File.separator+ AccountInfoUtils.getCurrentUid() + File.separator + "temp" + File.separator;
			break;
		case PUB_DIR_NET_CACHE:
			subDir ="/net"+File.separator+"cache"+File.separator;
			break;
		case PUB_DIR_NEW_APK:
			subDir ="/temp_apk"+File.separator;
			break;
		case PUB_DIR_GAME_APK:
			subDir ="/temp_game_apk"+File.separator;
			break;
		case PUB_UNI_IMAGE_LOADER:
			subDir ="/imageloader"+File.separator+"cache"+File.separator;
			break;
		case PUB_DIR_TYPE_HOT_DATA:
			subDir ="/hot_data"+File.separator;
			break;
		case PUB_DIR_MSG_AUDIO_TEMP:
			subDir ="/audio"+File.separator;
			break;
		case PUB_DIR_COCOS2D:
			subDir ="/cocos"+File.separator;
			break;
		case PUB_DIR_TYPE_PIC_DYNAMIC:
			subDir ="/pic_dynamic"+File.separator;
			break;
            case PUB_DIR_TYPE_VIDEO:
            	// Unlike every other case, this folder sits directly under the files directory
            	// instead of the Ixnetor root, the returned string keeps its trailing slash, and
            	// the method returns before the .nomedia step below.
            	String videoDir = getAppFilePath()+"/yazhaivideo/";
            	File dir2 = new File(videoDir);
            	if(!FileUtil.isDirExist(dir2)){
            		LogUtils.i("创建目录："+dir2.getAbsolutePath());
            		dir2.mkdirs();
            		try {
						dir2.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
            	}
            	return videoDir;
            case PUB_DIR_TYPE_VIDEO_NO_MEDIA:
            	// Has no trailing separator, which makes no difference because getAbsolutePath
            	// drops it anyway.
            	subDir="/video";
            	break;
		default:
			break;
		}
		File dir =new File(APPLICATION_ROOT_DIR+subDir);
		if(!FileUtil.isDirExist(dir)){
			LogUtils.i("创建目录："+dir.getAbsolutePath());
			dir.mkdirs();
		}
		// An empty .nomedia file is created in the root the first time any public folder other
		// than the video one is requested; the media scanner skips folders marked this way, along
		// with their subfolders.
		File nomediaDir =new File(APPLICATION_ROOT_DIR+"/"+".nomedia");
		if(!nomediaDir.exists()){
			try {
				nomediaDir.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		  
		return dir.getAbsolutePath();
	}
	
	/** 
	 * 获取对应类型图片的绝对路径
	 * @param dirType
	 * @param pictureName
	 * @return  
	 */
	public static String getAbsPath(DirType dirType,String pictureName){
		// Resolves against the user currently signed in, read on every call, and creates that
		// user's folder when needed.
		return getUserPictureDir(AccountInfoUtils.getCurrentUid(), dirType)+File.separator+pictureName;
	}
	
	/** 
	 * 获取对应类型图片的绝对路径
	 * @param dirType
	 * @param pictureName
	 * @return  
	 */
	public static String getAbsPath(PubDirType dirType,String pictureName){
		return getPublicDir(dirType)+File.separator+pictureName;
	}
	
	
	public static File findFacePicByRoleId(String roleId, String photo) {
		if (roleId == null || photo == null)
			return null;
		// The public faces folder is scanned, and the text after photo's last '/' is the suffix to
		// match. With photo a/b/smile.png and roleId 7, both 7_smile.png and 7_big_smile.png
		// match, and the first matching regular file in listing order is returned.
		String filePath = FileDirManager.getPublicDir(PubDirType.PUB_DIR_TYPE_FACE);
		String fileNameSuffix = photo.substring(photo.lastIndexOf("/") + 1, photo.length());
		File file = new File(filePath);
		File[] files = file.listFiles();
		// listFiles returns null when the path is not a readable directory.
		if (files == null) return null;
		for (File cfile : files) {
			if (cfile.isFile()) {
				String fileName = cfile.getName();
				if (fileName.startsWith(roleId + "_") && fileName.endsWith(fileNameSuffix)) {
					return cfile;
				}
			}
		}
		return null;
	}
	
	/**
	 * 获取动画资源根目录，目录下少于两个文件时取第一个文件
	 * @param fileName 动画资源目录全称，类似于 5850/star_head
	 * @return 出错时返回空字符串
	 */
	public static String getActionResConfigRootPath(String fileName) {
		String parentPath = "";
		try {
			// For fileName 5850/star_head this lists <animation>/5850, dropping the part after the
			// last '/'; a name without '/' makes substring throw, and the catch then returns the
			// empty string.
			File file = new File(FileDirManager.getPublicDir(PubDirType.PUB_DIR_TYPE_ANIMATION_PRE_PATH)+File.separator+fileName.substring(0, fileName.lastIndexOf('/')));
			File[] files = file.listFiles();
			// A folder holding exactly one entry resolves to that entry instead of the folder
			// itself.
			if (files != null && files.length < 2) {
				file = files[0];
			}
			parentPath = file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return parentPath;
	}
	
	/** 
	* 判断文件是否存在 
	* @param fileName
	* @return  
	*/  
	public static boolean fileExists(DirType dirType,String fileName){
		// Compares exact, case-sensitive names against every entry in the current user's folder,
		// subfolders included.
		String filePath = getUserPictureDir(AccountInfoUtils.getCurrentUid(),dirType);
		File file = new File(filePath);
		if(!file.exists()){
			return false;
		}
		for(File cfile:file.listFiles()){
			String pictureName = cfile.getName();
			if(pictureName.equals(fileName)){
				return true;
			}
		}
		return false;
	}
	
	/** 
	 * 保存位图
	 * @param dirType
	 * @param picName
	 * @param bitmap
	 * @param ratio  JPEG压缩质量
	 * @return  保存的文件路径，失败返回null
	 */
	public static String saveBtimap(DirType dirType,String picName,Bitmap bitmap,int ratio){
		return saveBtimap(getUserPictureDir(AccountInfoUtils.getCurrentUid(),dirType), picName, bitmap, ratio);
	}
	
	/** 
	 * 保存公共位图
	 * @param dirType
	 * @param picName
	 * @param bitmap
	 * @param ratio
	 * @return  保存的文件路径，失败返回null
	 */
	public static String saveBtimap(PubDirType dirType,String picName,Bitmap bitmap,int ratio){
		return saveBtimap(getPublicDir(dirType), picName, bitmap, ratio);
	}
	
	public static String saveBtimap(String fileDir,String picName,Bitmap bitmap,int ratio){
		File file = new File(fileDir);
		if (!file.exists()) {
			LogUtils.debug("dir not exists make it...");
			file.mkdirs();
		}
		FileOutputStream fOut = null;
		// An existing file with this name is overwritten. ratio goes to Bitmap.compress as JPEG
		// quality from 0 to 100, whatever extension picName has.
		String savePath =file.getAbsolutePath()+File.separator+picName;
		try {
			File f = new File(savePath);
			fOut = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, ratio, fOut);
			fOut.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while opening or writing returns null; the finally block still closes
			// a stream that was opened.
			return null;
		}finally{
			if(fOut!=null){
				try {
					fOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
				
		}
		return savePath;
	}
	
	public static Bitmap loadBitmap(PubDirType dirType,String fileName){
		// A missing file returns null without decoding; BitmapFactory.decodeFile also returns null
		// for a file it cannot decode.
		String path = getPublicDir(dirType)+File.separator + fileName;
		File file = new File(path);
		if(file.exists()){
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		}else{
			return null;
		}
	}
	
	public static String loadScenery(String md5){
		File file = new File(getUserPictureDir(AccountInfoUtils.getCurrentUid(),DirType.DIR_TYPE_CHAT_SCENERY));
		if(file.exists()){
			// The folder name is the decimal string of md5.hashCode(), which can be negative, such
			// as -1234567; getCsbFile then looks inside that folder.
			return getCsbFile(file.getAbsolutePath()+File.separator+ (md5.hashCode()+""));
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the second dot-separated segment of the package name, so com.example.app gives
	 * example; a name with a single dot has no second '.', which makes substring throw and leaves
	 * the empty string.
	 */
	public static String getSubPakageName() {
		String sub_pakage = "";
		String pakage = BaseApplication.getAppContext().getPackageName();
		if (pakage != null) {
			int start = pakage.indexOf(".") + 1;
			int end = pakage.indexOf(".", start);
			try {
				sub_pakage = pakage.substring(start, end);
			} catch (Exception e) {
			}
		}
		return sub_pakage;
	}
	
	private static String getCsbFile(String filePath) {
		String fileName = "";
		File dir = new File(filePath);
		if (dir.exists()) {
			File[] files = dir.listFiles();
			// files is null if filePath is a file rather than a folder. Only the first entry is
			// searched, and if it holds no .csb file, "" is returned.
			if (files.length > 0) {
				// The filter accepts any name that contains .csb, not only names ending with it,
				// so scene.csb and scene.csb.bak both match; the first accepted entry wins.
				File[] cFiles = files[0].listFiles(new FilenameFilter() {
					@Override
					public boolean accept(File dir, String filename) {
						return filename.lastIndexOf(".csb") != -1;
					}
				});
				if (cFiles != null && cFiles.length > 0) {
					fileName = cFiles[0].getAbsolutePath();
					LogUtils.debug("获取风情csb文件成功:文件名-->>"+fileName);
				}
			}
		}
		return fileName;
	}
}
