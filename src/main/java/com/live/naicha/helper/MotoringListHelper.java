/*
 * Holds one lazily created instance with no state or behavior beyond getInstance.
 */
package com.live.naicha.helper;

public class MotoringListHelper {
 private static MotoringListHelper helper;
 private MotoringListHelper(){}
 public static MotoringListHelper getInstance(){
  if(helper==null){
   helper = new MotoringListHelper();
  }
  return helper;
 }
}
