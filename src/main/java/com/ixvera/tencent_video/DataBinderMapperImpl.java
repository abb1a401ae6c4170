/*
 * Maps this module's three bindable layouts to their binding classes. A static table turns a
 * layout resource id into a local code from 1 to 3. getDataBinder switches on that code, checks
 * the root view's tag string and builds the matching binding. getLayoutId runs the reverse path,
 * from a tag string to a resource id. Layouts not in the table yield null or 0.
 * collectDependencies returns six other mappers, one per dependent module.
 */
package com.ixvera.tencent_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.tencent_video.databinding.ActivityListRecycleVideoLayoutBindingImpl;
import com.ixvera.tencent_video.databinding.ActivityVideoHorizontalLayoutBindingImpl;
import com.ixvera.tencent_video.databinding.FragmentListRecycleVideoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in the table.
   */
  private static final int LAYOUT_ACTIVITYLISTRECYCLEVIDEOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYVIDEOHORIZONTALLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTLISTRECYCLEVIDEOLAYOUT = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_recycle_video_layout, LAYOUT_ACTIVITYLISTRECYCLEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_horizontal_layout, LAYOUT_ACTIVITYVIDEOHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_recycle_video_layout, LAYOUT_FRAGMENTLISTRECYCLEVIDEOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is missing from the table, so it reads as 0, skips the whole
    // branch and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout path plus _0, for example
      // layout/activity_video_horizontal_layout_0. A null tag throws RuntimeException, and any
      // other string throws IllegalArgumentException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTRECYCLEVIDEOLAYOUT: {
          if ("layout/activity_list_recycle_video_layout_0".equals(tag)) {
            return new ActivityListRecycleVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_recycle_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOHORIZONTALLAYOUT: {
          if ("layout/activity_video_horizontal_layout_0".equals(tag)) {
            return new ActivityVideoHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTRECYCLEVIDEOLAYOUT: {
          if ("layout/fragment_list_recycle_video_layout_0".equals(tag)) {
            return new FragmentListRecycleVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_recycle_video_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because the switch handles all
    // three local codes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception can occur
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, layout/fragment_list_recycle_video_layout_0 gives
    // R.layout.fragment_list_recycle_video_layout. The keys must stay identical to the tag strings
    // compared in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to _all. SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added. The list keeps the order in which they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.cruise.base.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.shortvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so fills this table, only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call with a non-null tag. Adding a layout means
   * adding it here, in INTERNAL_LAYOUT_ID_LOOKUP and in the getDataBinder switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_list_recycle_video_layout_0", R.layout.activity_list_recycle_video_layout);
      sKeys.put("layout/activity_video_horizontal_layout_0", R.layout.activity_video_horizontal_layout);
      sKeys.put("layout/fragment_list_recycle_video_layout_0", R.layout.fragment_list_recycle_video_layout);
    }
  }
}
