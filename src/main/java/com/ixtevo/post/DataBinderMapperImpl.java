/*
 * Picks the binding class to build for an inflated view of the com.ixtevo.post layouts, and
 * translates between layout tags, layout resource ids and binding property names. getDataBinder
 * first turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name through
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards, while collectDependencies returns mapper instances from nine other packages.
 */
package com.ixtevo.post;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.databinding.CommentNameContentBindingImpl;
import com.ixtevo.post.databinding.DialogAtSearchBindingImpl;
import com.ixtevo.post.databinding.DialogMomentCommonBindingImpl;
import com.ixtevo.post.databinding.DialogMomentDetailMoreBindingImpl;
import com.ixtevo.post.databinding.FragmentLikeUsersBindingImpl;
import com.ixtevo.post.databinding.FragmentMomentDetailBindingImpl;
import com.ixtevo.post.databinding.FragmentMomentTagBindingImpl;
import com.ixtevo.post.databinding.FragmentPostBindingImpl;
import com.ixtevo.post.databinding.FragmentPostMediaBindingImpl;
import com.ixtevo.post.databinding.ItemCommentLikeUserBindingImpl;
import com.ixtevo.post.databinding.ItemCommentsBindingImpl;
import com.ixtevo.post.databinding.ItemDetailTagBindingImpl;
import com.ixtevo.post.databinding.ItemDynamicPriceBindingImpl;
import com.ixtevo.post.databinding.ItemFragmentMomentTagHeaderBindingImpl;
import com.ixtevo.post.databinding.ItemLikeUsersBindingImpl;
import com.ixtevo.post.databinding.ItemMomentDetailCommentsBindingImpl;
import com.ixtevo.post.databinding.ItemMomentDetailHtmlBindingImpl;
import com.ixtevo.post.databinding.ItemMomentDetailPictureBindingImpl;
import com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBindingImpl;
import com.ixtevo.post.databinding.ItemMomentDetailVideoBindingImpl;
import com.ixtevo.post.databinding.ItemMomentsDetailEmptyViewBindingImpl;
import com.ixtevo.post.databinding.ItemReplyAllCountBindingImpl;
import com.ixtevo.post.databinding.ItemReplyDetailHeaderBindingImpl;
import com.ixtevo.post.databinding.LayoutCommentCommonBindingImpl;
import com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBindingImpl;
import com.ixtevo.post.databinding.LayoutMomentDetailNicknameBindingImpl;
import com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBindingImpl;
import com.ixtevo.post.databinding.LayoutUnlockDewBindingImpl;
import com.ixtevo.post.databinding.ViewCommentDetailBindingImpl;
import com.ixtevo.post.databinding.ViewLikeDewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables or builds new objects, so
 * separate instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 30 without gaps, one per layout in alphabetical order of
   * layout name. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats that 0 as an unknown layout. A new layout needs four things: a number
   * here, an entry in the static block below, a case in each relevant switch, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COMMENTNAMECONTENT = 1;

  private static final int LAYOUT_DIALOGATSEARCH = 2;

  private static final int LAYOUT_DIALOGMOMENTCOMMON = 3;

  private static final int LAYOUT_DIALOGMOMENTDETAILMORE = 4;

  private static final int LAYOUT_FRAGMENTLIKEUSERS = 5;

  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTMOMENTTAG = 7;

  private static final int LAYOUT_FRAGMENTPOST = 8;

  private static final int LAYOUT_FRAGMENTPOSTMEDIA = 9;

  private static final int LAYOUT_ITEMCOMMENTLIKEUSER = 10;

  private static final int LAYOUT_ITEMCOMMENTS = 11;

  private static final int LAYOUT_ITEMDETAILTAG = 12;

  private static final int LAYOUT_ITEMDYNAMICPRICE = 13;

  private static final int LAYOUT_ITEMFRAGMENTMOMENTTAGHEADER = 14;

  private static final int LAYOUT_ITEMLIKEUSERS = 15;

  private static final int LAYOUT_ITEMMOMENTDETAILCOMMENTS = 16;

  private static final int LAYOUT_ITEMMOMENTDETAILHTML = 17;

  private static final int LAYOUT_ITEMMOMENTDETAILPICTURE = 18;

  private static final int LAYOUT_ITEMMOMENTDETAILSUBCOMMENTS = 19;

  private static final int LAYOUT_ITEMMOMENTDETAILVIDEO = 20;

  private static final int LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW = 21;

  private static final int LAYOUT_ITEMREPLYALLCOUNT = 22;

  private static final int LAYOUT_ITEMREPLYDETAILHEADER = 23;

  private static final int LAYOUT_LAYOUTCOMMENTCOMMON = 24;

  private static final int LAYOUT_LAYOUTITEMMOMENTDETAILBOTTOM = 25;

  private static final int LAYOUT_LAYOUTMOMENTDETAILNICKNAME = 26;

  private static final int LAYOUT_LAYOUTREPLYCOMMENTEDITFUNCTION = 27;

  private static final int LAYOUT_LAYOUTUNLOCKDEW = 28;

  private static final int LAYOUT_VIEWCOMMENTDETAIL = 29;

  /**
   * Highest local number; the lookup below is sized for the same 30 entries.
   */
  private static final int LAYOUT_VIEWLIKEDEW = 30;

  /**
   * Maps each R.layout resource id of this package to its local number; the initial capacity of 30
   * equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are R.layout values and values are the constants above. A layout missing from this
    // block can never reach its switch case, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_name_content, LAYOUT_COMMENTNAMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_at_search, LAYOUT_DIALOGATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_moment_common, LAYOUT_DIALOGMOMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_moment_detail_more, LAYOUT_DIALOGMOMENTDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_users, LAYOUT_FRAGMENTLIKEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_detail, LAYOUT_FRAGMENTMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_tag, LAYOUT_FRAGMENTMOMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_media, LAYOUT_FRAGMENTPOSTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_like_user, LAYOUT_ITEMCOMMENTLIKEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_tag, LAYOUT_ITEMDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_price, LAYOUT_ITEMDYNAMICPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_moment_tag_header, LAYOUT_ITEMFRAGMENTMOMENTTAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_users, LAYOUT_ITEMLIKEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_comments, LAYOUT_ITEMMOMENTDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_html, LAYOUT_ITEMMOMENTDETAILHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_picture, LAYOUT_ITEMMOMENTDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_sub_comments, LAYOUT_ITEMMOMENTDETAILSUBCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_video, LAYOUT_ITEMMOMENTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_detail_empty_view, LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_all_count, LAYOUT_ITEMREPLYALLCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_detail_header, LAYOUT_ITEMREPLYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_common, LAYOUT_LAYOUTCOMMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_moment_detail_bottom, LAYOUT_LAYOUTITEMMOMENTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_detail_nickname, LAYOUT_LAYOUTMOMENTDETAILNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_comment_edit_function, LAYOUT_LAYOUTREPLYCOMMENTEDITFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unlock_dew, LAYOUT_LAYOUTUNLOCKDEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_detail, LAYOUT_VIEWCOMMENTDETAIL);
    // Last of 30 entries; each local number appears exactly once, so no two resource ids share a
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_dew, LAYOUT_VIEWLIKEDEW);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_post looks
   * up to 8, and the tag "layout/fragment_post_0" passes the equals check, so a
   * FragmentPostBindingImpl is returned. The same id with any other tag throws
   * IllegalArgumentException naming fragment_post and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for a layoutId not registered above, such as a resource id belonging to another
    // package.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip every check, including the tag check, and fall through to the null return
    // at the end.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is consulted; child views are not examined here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected before the switch, so a view without a tag fails even when its
        // layout id is known.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: equals is called on the string literal, so a tag that is
      // not a String simply fails the comparison and leads to the IllegalArgumentException rather
      // than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENTNAMECONTENT: {
          if ("layout/comment_name_content_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. layout_unlock_dew and view_like_dew are handled the same way, and
            // these three layouts are the only ones the array overload below accepts.
            return new CommentNameContentBindingImpl(component, new View[]{view});
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag appears through its toString.
          throw new IllegalArgumentException("The tag for comment_name_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATSEARCH: {
          if ("layout/dialog_at_search_0".equals(tag)) {
            // The remaining layouts pass the root view directly to their binding constructor.
            return new DialogAtSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_at_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOMENTCOMMON: {
          if ("layout/dialog_moment_common_0".equals(tag)) {
            return new DialogMomentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_moment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOMENTDETAILMORE: {
          if ("layout/dialog_moment_detail_more_0".equals(tag)) {
            return new DialogMomentDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_moment_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEUSERS: {
          if ("layout/fragment_like_users_0".equals(tag)) {
            return new FragmentLikeUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENTDETAIL: {
          if ("layout/fragment_moment_detail_0".equals(tag)) {
            return new FragmentMomentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENTTAG: {
          if ("layout/fragment_moment_tag_0".equals(tag)) {
            return new FragmentMomentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTMEDIA: {
          if ("layout/fragment_post_media_0".equals(tag)) {
            return new FragmentPostMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLIKEUSER: {
          if ("layout/item_comment_like_user_0".equals(tag)) {
            return new ItemCommentLikeUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_like_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTAG: {
          if ("layout/item_detail_tag_0".equals(tag)) {
            return new ItemDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPRICE: {
          if ("layout/item_dynamic_price_0".equals(tag)) {
            return new ItemDynamicPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMOMENTTAGHEADER: {
          if ("layout/item_fragment_moment_tag_header_0".equals(tag)) {
            return new ItemFragmentMomentTagHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_moment_tag_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEUSERS: {
          if ("layout/item_like_users_0".equals(tag)) {
            return new ItemLikeUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILCOMMENTS: {
          if ("layout/item_moment_detail_comments_0".equals(tag)) {
            return new ItemMomentDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILHTML: {
          if ("layout/item_moment_detail_html_0".equals(tag)) {
            return new ItemMomentDetailHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILPICTURE: {
          if ("layout/item_moment_detail_picture_0".equals(tag)) {
            return new ItemMomentDetailPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILSUBCOMMENTS: {
          if ("layout/item_moment_detail_sub_comments_0".equals(tag)) {
            return new ItemMomentDetailSubCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_sub_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILVIDEO: {
          if ("layout/item_moment_detail_video_0".equals(tag)) {
            return new ItemMomentDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_video is invalid. Received: " + tag);
        }
        // The plural "moments" in this layout name appears identically in the tag, the constant
        // and the R.layout entry, and the exact string match depends on that.
        case  LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW: {
          if ("layout/item_moments_detail_empty_view_0".equals(tag)) {
            return new ItemMomentsDetailEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moments_detail_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYALLCOUNT: {
          if ("layout/item_reply_all_count_0".equals(tag)) {
            return new ItemReplyAllCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_all_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYDETAILHEADER: {
          if ("layout/item_reply_detail_header_0".equals(tag)) {
            return new ItemReplyDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTCOMMON: {
          if ("layout/layout_comment_common_0".equals(tag)) {
            return new LayoutCommentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMOMENTDETAILBOTTOM: {
          if ("layout/layout_item_moment_detail_bottom_0".equals(tag)) {
            return new LayoutItemMomentDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_moment_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTDETAILNICKNAME: {
          if ("layout/layout_moment_detail_nickname_0".equals(tag)) {
            return new LayoutMomentDetailNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment_detail_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPLYCOMMENTEDITFUNCTION: {
          if ("layout/layout_reply_comment_edit_function_0".equals(tag)) {
            return new LayoutReplyCommentEditFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_comment_edit_function is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNLOCKDEW: {
          if ("layout/layout_unlock_dew_0".equals(tag)) {
            // Wrapped in a one-element array like comment_name_content, matching the constructor
            // that the array overload calls with the caller's full array.
            return new LayoutUnlockDewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_unlock_dew is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENTDETAIL: {
          if ("layout/view_comment_detail_0".equals(tag)) {
            return new ViewCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIKEDEW: {
          if ("layout/view_like_dew_0".equals(tag)) {
            // Same one-element wrapping as the two other array-based bindings.
            return new ViewLikeDewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_like_dew is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. A known id either
    // returns a binding or throws, since each local number from 1 to 30 has a case ending in
    // return or throw.
    return null;
  }

  /**
   * Builds a binding from several root views. Only comment_name_content, layout_unlock_dew and
   * view_like_dew have cases here. Any other known layout id leaves the switch without a match and
   * returns null rather than throwing, even though its tag has already been checked for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag alone decides the match; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENTNAMECONTENT: {
          if ("layout/comment_name_content_0".equals(tag)) {
            // The full array goes to the same constructor that the single-view overload reaches
            // with a one-element array.
            return new CommentNameContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for comment_name_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNLOCKDEW: {
          if ("layout/layout_unlock_dew_0".equals(tag)) {
            return new LayoutUnlockDewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_unlock_dew is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIKEDEW: {
          if ("layout/view_like_dew_0".equals(tag)) {
            return new ViewLikeDewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_like_dew is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for an unknown layout id and for a known layout that has no multi-view case
    // above.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a tag such as "layout/fragment_post_0" to
   * R.layout.fragment_post. A null tag or a tag missing from the table gives 0 and never throws.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that nested class's static initializer on first use,
    // so the table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric id; for example, 29 gives "moment" and 0 gives "_all".
   * An id outside 0 to 55 yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the nested class and its 56 entries are built on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call returns a new ArrayList holding freshly created mapper instances, nine in all: one
   * from androidx.databinding.library.baseAdapters and eight from other packages of the program.
   * Because each list is new, a caller that modifies it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 9 matches the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.main.DataBinderMapperImpl());
    result.add(new com.ixtevo.notification.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is only created when convertBrIdToString first reads
   * sKeys, since Java initializes a class on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 55 are dense and sorted, which suits SparseArray's binary search on int keys;
     * capacity 56 matches the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is "_all", and the other names follow in character order, with upper case sorting
      // before lower case, as in "respDetail" ahead of "respbean".
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "bean");
      sKeys.put(3, "blackBackground");
      sKeys.put(4, "buyAllItem");
      sKeys.put(5, "check");
      sKeys.put(6, "comment");
      sKeys.put(7, "commentDetailView");
      sKeys.put(8, "commentEditorController");
      sKeys.put(9, "content");
      sKeys.put(10, "contentMaxLine");
      sKeys.put(11, "contentText");
      sKeys.put(12, "contorller");
      sKeys.put(13, "cover");
      sKeys.put(14, "dialog");
      sKeys.put(15, "doClick");
      sKeys.put(16, "fromEdit");
      sKeys.put(17, "fullScreen");
      sKeys.put(18, "helper");
      sKeys.put(19, "homepageListView");
      sKeys.put(20, "icon");
      sKeys.put(21, "isCommentDetailView");
      sKeys.put(22, "isLastComment");
      sKeys.put(23, "isMulti");
      sKeys.put(24, "isSelect");
      sKeys.put(25, "json");
      sKeys.put(26, "labelGoHomeClick");
      sKeys.put(27, "likeUser");
      sKeys.put(28, "likeUserView");
      sKeys.put(29, "moment");
      sKeys.put(30, "momentDetailView");
      sKeys.put(31, "name");
      sKeys.put(32, "parentComment");
      sKeys.put(33, "peopleCount");
      sKeys.put(34, "position");
      sKeys.put(35, "presenter");
      sKeys.put(36, "readyBean");
      sKeys.put(37, "replyId");
      sKeys.put(38, "respDetail");
      sKeys.put(39, "respbean");
      sKeys.put(40, "room");
      sKeys.put(41, "selected");
      sKeys.put(42, "showAvatar");
      sKeys.put(43, "showRightLayout");
      sKeys.put(44, "showSlideBar");
      sKeys.put(45, "subTitleText");
      sKeys.put(46, "tagView");
      sKeys.put(47, "text");
      sKeys.put(48, "tips");
      sKeys.put(49, "title");
      sKeys.put(50, "titleText");
      sKeys.put(51, "user");
      sKeys.put(52, "view");
      // "viewModel" and "viewmodel" differ only in case and are separate entries with separate
      // ids; each id returns exactly one of them.
      sKeys.put(53, "viewModel");
      sKeys.put(54, "viewmodel");
      // Highest id in the table, so convertBrIdToString returns null for 56 and above.
      sKeys.put(55, "webViewFragment");
    }
  }

  /**
   * Another lazily initialized nested class, read only by getLayoutId. Its 30 keys are exactly the
   * tag strings that getDataBinder compares against, and its values are the same R.layout ids that
   * key INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back as layoutId therefore
   * reaches the matching switch case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact, case-sensitive strings, so a tag with a suffix other than _0 is not found
     * and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The fully qualified com.ixtevo.post.R is the same class that the unqualified R in the
      // outer class resolves to, since that class lives in this package.
      sKeys.put("layout/comment_name_content_0", com.ixtevo.post.R.layout.comment_name_content);
      sKeys.put("layout/dialog_at_search_0", com.ixtevo.post.R.layout.dialog_at_search);
      sKeys.put("layout/dialog_moment_common_0", com.ixtevo.post.R.layout.dialog_moment_common);
      sKeys.put("layout/dialog_moment_detail_more_0", com.ixtevo.post.R.layout.dialog_moment_detail_more);
      sKeys.put("layout/fragment_like_users_0", com.ixtevo.post.R.layout.fragment_like_users);
      sKeys.put("layout/fragment_moment_detail_0", com.ixtevo.post.R.layout.fragment_moment_detail);
      sKeys.put("layout/fragment_moment_tag_0", com.ixtevo.post.R.layout.fragment_moment_tag);
      sKeys.put("layout/fragment_post_0", com.ixtevo.post.R.layout.fragment_post);
      sKeys.put("layout/fragment_post_media_0", com.ixtevo.post.R.layout.fragment_post_media);
      sKeys.put("layout/item_comment_like_user_0", com.ixtevo.post.R.layout.item_comment_like_user);
      sKeys.put("layout/item_comments_0", com.ixtevo.post.R.layout.item_comments);
      sKeys.put("layout/item_detail_tag_0", com.ixtevo.post.R.layout.item_detail_tag);
      sKeys.put("layout/item_dynamic_price_0", com.ixtevo.post.R.layout.item_dynamic_price);
      sKeys.put("layout/item_fragment_moment_tag_header_0", com.ixtevo.post.R.layout.item_fragment_moment_tag_header);
      sKeys.put("layout/item_like_users_0", com.ixtevo.post.R.layout.item_like_users);
      sKeys.put("layout/item_moment_detail_comments_0", com.ixtevo.post.R.layout.item_moment_detail_comments);
      sKeys.put("layout/item_moment_detail_html_0", com.ixtevo.post.R.layout.item_moment_detail_html);
      sKeys.put("layout/item_moment_detail_picture_0", com.ixtevo.post.R.layout.item_moment_detail_picture);
      sKeys.put("layout/item_moment_detail_sub_comments_0", com.ixtevo.post.R.layout.item_moment_detail_sub_comments);
      sKeys.put("layout/item_moment_detail_video_0", com.ixtevo.post.R.layout.item_moment_detail_video);
      sKeys.put("layout/item_moments_detail_empty_view_0", com.ixtevo.post.R.layout.item_moments_detail_empty_view);
      sKeys.put("layout/item_reply_all_count_0", com.ixtevo.post.R.layout.item_reply_all_count);
      sKeys.put("layout/item_reply_detail_header_0", com.ixtevo.post.R.layout.item_reply_detail_header);
      sKeys.put("layout/layout_comment_common_0", com.ixtevo.post.R.layout.layout_comment_common);
      sKeys.put("layout/layout_item_moment_detail_bottom_0", com.ixtevo.post.R.layout.layout_item_moment_detail_bottom);
      sKeys.put("layout/layout_moment_detail_nickname_0", com.ixtevo.post.R.layout.layout_moment_detail_nickname);
      sKeys.put("layout/layout_reply_comment_edit_function_0", com.ixtevo.post.R.layout.layout_reply_comment_edit_function);
      sKeys.put("layout/layout_unlock_dew_0", com.ixtevo.post.R.layout.layout_unlock_dew);
      sKeys.put("layout/view_comment_detail_0", com.ixtevo.post.R.layout.view_comment_detail);
      // Last of 30 entries, mirroring the last put in INTERNAL_LAYOUT_ID_LOOKUP; adding a layout
      // needs an entry in both tables.
      sKeys.put("layout/view_like_dew_0", com.ixtevo.post.R.layout.view_like_dew);
    }
  }
}
