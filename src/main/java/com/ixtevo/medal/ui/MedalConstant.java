/*
 * Integer codes and string keys shared by the medal screens: medal kinds, wearing states, where a
 * drag began, and key names for passing medal data between components.
 */
package com.ixtevo.medal.ui;

public class MedalConstant {

  public static final int MEDAL_ACHIEVEMENT_TYPE = 1;//成就勋章
  public static final int MEDAL_GLORY_TYPE = 2;//荣耀勋章

  public static final String MEDAL_POSITION = "MEDAL_POSITION";
  public static final String MEDAL_TYPE = "MEDAL_TYPE";
  public static final String MEDAL_IS_FIRST_OVVER4 = "MEDAL_IS_FIRST_OVVER4";//礼包页是否是第一次大于等于4
  /**
   * The adapters in this package compare getState() with the literals 1 and 2, which equal the
   * last two states here, so changing these values does not change those adapters.
   */
  public static final int MEDAL_STATE_GOING_ON = 0;//达成中，不能佩戴
  public static final int MEDAL_STATE_NO_ADORN = 1;//未佩戴 可佩戴
  public static final int MEDAL_STATE_ADORN = 2;//已佩戴 可取消佩戴

  /**
   * Drag sources are told apart by these three distinct codes; code that compares them needs them
   * to stay distinct.
   */
  public static final int MEDAL_DRAG_FROM_MANAGE_LIST = 1;
  public static final int MEDAL_DRAG_FROM_ADORNED_LIST = 2;
  public static final int MEDAL_DRAG_FROM_ADORNED_LIST_CANCEL = 3;
  public static final String USERID = "USERID";
  public static final String FIREFLYID = "fireflyid";
  public static final String MEDALID = "medalid";
  public static final String MID = "mid";
  public static final String WEARSTATUS = "wearstatus";
  public static final String PID = "pid";//勋章/爵位礼包标识

}
