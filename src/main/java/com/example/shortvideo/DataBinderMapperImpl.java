/*
 * Maps Android layout resource ids to binding classes for the eighteen layouts declared below, so
 * the data binding library can build a binding object for an inflated view. A lookup starts with
 * the resource id, which the static table turns into a small local number; that number picks a
 * switch case, and the view's tag is then checked against the one tag string that case accepts
 * before the matching binding class is built. The reverse path, from a tag string to a resource
 * id, goes through a separate nested map. Other mappers returned by collectDependencies cover
 * layouts that these tables do not list.
 */
package com.example.shortvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.databinding.ActivityFansBindingImpl;
import com.example.shortvideo.databinding.ActivityFootprintBindingImpl;
import com.example.shortvideo.databinding.ActivityOtherHomeBindingImpl;
import com.example.shortvideo.databinding.ActivityReleasechoseaddressBindingImpl;
import com.example.shortvideo.databinding.ActivitySearchResultBindingImpl;
import com.example.shortvideo.databinding.ActivityVideoBindingImpl;
import com.example.shortvideo.databinding.ActiviytPublishBindingImpl;
import com.example.shortvideo.databinding.ActiviytySearchBindingImpl;
import com.example.shortvideo.databinding.DialogCommentBindingImpl;
import com.example.shortvideo.databinding.DialogCommentSendBindingImpl;
import com.example.shortvideo.databinding.DialogContentBindingImpl;
import com.example.shortvideo.databinding.FragOtherListBindingImpl;
import com.example.shortvideo.databinding.FragVideoBindingImpl;
import com.example.shortvideo.databinding.FragVideoListBindingImpl;
import com.example.shortvideo.databinding.FragVideoMineBindingImpl;
import com.example.shortvideo.databinding.ItemIndicatorBannerImageBindingImpl;
import com.example.shortvideo.databinding.ItemSearchWordLayoutBindingImpl;
import com.example.shortvideo.databinding.ItemVideoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its state is only the static lookup tables, filled once when each class is loaded and only read
 * afterwards, so one instance holds no data of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers start at 1 and are all different, because the lookup table answers 0
   * for an unknown resource id and the code treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYFANS = 1;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 2;

  private static final int LAYOUT_ACTIVITYOTHERHOME = 3;

  private static final int LAYOUT_ACTIVITYRELEASECHOSEADDRESS = 4;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 5;

  private static final int LAYOUT_ACTIVITYVIDEO = 6;

  private static final int LAYOUT_ACTIVIYTPUBLISH = 7;

  private static final int LAYOUT_ACTIVIYTYSEARCH = 8;

  private static final int LAYOUT_DIALOGCOMMENT = 9;

  private static final int LAYOUT_DIALOGCOMMENTSEND = 10;

  private static final int LAYOUT_DIALOGCONTENT = 11;

  private static final int LAYOUT_FRAGOTHERLIST = 12;

  private static final int LAYOUT_FRAGVIDEO = 13;

  private static final int LAYOUT_FRAGVIDEOLIST = 14;

  private static final int LAYOUT_FRAGVIDEOMINE = 15;

  private static final int LAYOUT_ITEMINDICATORBANNERIMAGE = 16;

  private static final int LAYOUT_ITEMSEARCHWORDLAYOUT = 17;

  private static final int LAYOUT_ITEMVIDEOVIEW = 18;

  /**
   * Keyed by the resource id from R.layout, with the local number as value; its capacity of 18
   * matches the eighteen entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout must appear here, in the switch of getDataBinder, and in InnerLayoutIdLookup; if
    // one of the three is left out, that layout either gets no binding or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_home, LAYOUT_ACTIVITYOTHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_releasechoseaddress, LAYOUT_ACTIVITYRELEASECHOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_publish, LAYOUT_ACTIVIYTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyty_search, LAYOUT_ACTIVIYTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_send, LAYOUT_DIALOGCOMMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content, LAYOUT_DIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_other_list, LAYOUT_FRAGOTHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video, LAYOUT_FRAGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video_list, LAYOUT_FRAGVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video_mine, LAYOUT_FRAGVIDEOMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator_banner_image, LAYOUT_ITEMINDICATORBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_word_layout, LAYOUT_ITEMSEARCHWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_view, LAYOUT_ITEMVIDEOVIEW);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not in the local
   * table so that another mapper can answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key it lacks, so any resource id not put in the static
    // block above ends up as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours; a view of a foreign
      // layout never reaches the null check and cannot throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.frag_video gives local number 13, which selects the
      // LAYOUT_FRAGVIDEO case; a tag of "layout/frag_video_0" returns a new FragVideoBindingImpl,
      // while "layout/frag_video_1" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFANS: {
          // The tag text is layout/, then the layout name, then _0, and it must equal the constant
          // exactly; equals is called on the constant, so a tag that is not a String simply fails
          // the match.
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error rather than a null result, so a mismatch
          // between the view and its layout shows up at once.
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_footprint_0".equals(tag)) {
            return new ActivityFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERHOME: {
          if ("layout/activity_other_home_0".equals(tag)) {
            return new ActivityOtherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASECHOSEADDRESS: {
          if ("layout/activity_releasechoseaddress_0".equals(tag)) {
            return new ActivityReleasechoseaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_releasechoseaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIYTPUBLISH: {
          if ("layout/activiyt_publish_0".equals(tag)) {
            return new ActiviytPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIYTYSEARCH: {
          if ("layout/activiyty_search_0".equals(tag)) {
            return new ActiviytySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTSEND: {
          if ("layout/dialog_comment_send_0".equals(tag)) {
            return new DialogCommentSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_send is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTENT: {
          if ("layout/dialog_content_0".equals(tag)) {
            return new DialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOTHERLIST: {
          if ("layout/frag_other_list_0".equals(tag)) {
            return new FragOtherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_other_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIDEO: {
          if ("layout/frag_video_0".equals(tag)) {
            return new FragVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIDEOLIST: {
          if ("layout/frag_video_list_0".equals(tag)) {
            return new FragVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVIDEOMINE: {
          if ("layout/frag_video_mine_0".equals(tag)) {
            return new FragVideoMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_video_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATORBANNERIMAGE: {
          if ("layout/item_indicator_banner_image_0".equals(tag)) {
            return new ItemIndicatorBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHWORDLAYOUT: {
          if ("layout/item_search_word_layout_0".equals(tag)) {
            return new ItemSearchWordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_word_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOVIEW: {
          if ("layout/item_video_view_0".equals(tag)) {
            return new ItemVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown; every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means the resource id is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Has no switch, so when no exception is thrown it returns null for every layout, including
    // the eighteen listed ones.
    return null;
  }

  /**
   * Inverse of the resource lookup: turns a tag string such as "layout/dialog_comment_0" into
   * R.layout.dialog_comment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag is handled above because HashMap allows a null key and would just return null; an
    // unknown tag also gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so 0 returns "_all" and any other id returns null, which is what
    // SparseArray.get gives for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult besides this one; the data binding library merges them with
   * this mapper when resolving layouts and ids not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.cruise.base.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids; it is loaded on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the shared id named "_all", the only entry in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A separate nested class, so this map is filled only when getLayoutId first reads it, not when
   * the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 matches the eighteen tag strings put in below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must be the same tag string that the matching switch case in getDataBinder
      // accepts, so that a tag round-trips through getLayoutId and back to the same binding class.
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_footprint_0", R.layout.activity_footprint);
      sKeys.put("layout/activity_other_home_0", R.layout.activity_other_home);
      sKeys.put("layout/activity_releasechoseaddress_0", R.layout.activity_releasechoseaddress);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activiyt_publish_0", R.layout.activiyt_publish);
      sKeys.put("layout/activiyty_search_0", R.layout.activiyty_search);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_send_0", R.layout.dialog_comment_send);
      sKeys.put("layout/dialog_content_0", R.layout.dialog_content);
      sKeys.put("layout/frag_other_list_0", R.layout.frag_other_list);
      sKeys.put("layout/frag_video_0", R.layout.frag_video);
      sKeys.put("layout/frag_video_list_0", R.layout.frag_video_list);
      sKeys.put("layout/frag_video_mine_0", R.layout.frag_video_mine);
      sKeys.put("layout/item_indicator_banner_image_0", R.layout.item_indicator_banner_image);
      sKeys.put("layout/item_search_word_layout_0", R.layout.item_search_word_layout);
      sKeys.put("layout/item_video_view_0", R.layout.item_video_view);
    }
  }
}
