/*
 * Turns an inflated layout into its typed binding object for six layouts of this module. A layout
 * resource id is first mapped to a small local constant. The root view's tag is then checked
 * against the exact string expected for that layout before the binding class is built. getLayoutId
 * goes the other way, from tag to resource id, and collectDependencies lists five mappers from
 * other modules that this one declares.
 */
package com.ixvera.cruise.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.cruise.user.databinding.ActivityPersonalBindingImpl;
import com.ixvera.cruise.user.databinding.ActivityPersonalCompanyBindingImpl;
import com.ixvera.cruise.user.databinding.ActivityPersonalNameBindingImpl;
import com.ixvera.cruise.user.databinding.ActivityPersonalProfileBindingImpl;
import com.ixvera.cruise.user.databinding.ActivityPersonalSchoolBindingImpl;
import com.ixvera.cruise.user.databinding.ItemCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, so 0, which SparseIntArray.get returns for an unknown key,
   * means this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYPERSONAL = 1;

  private static final int LAYOUT_ACTIVITYPERSONALCOMPANY = 2;

  private static final int LAYOUT_ACTIVITYPERSONALNAME = 3;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 4;

  private static final int LAYOUT_ACTIVITYPERSONALSCHOOL = 5;

  private static final int LAYOUT_ITEMCITY = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_company, LAYOUT_ACTIVITYPERSONALCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_name, LAYOUT_ACTIVITYPERSONALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_school, LAYOUT_ACTIVITYPERSONALSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, item_city's layout id maps to 6 and is handled below. A layout id not in the
    // table maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id shows this mapper owns the layout, a missing tag is a hard error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONAL: {
          // Only this exact tag is accepted. Any other tag throws with the received value in the
          // message, so the view is never bound to the wrong class.
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALCOMPANY: {
          if ("layout/activity_personal_company_0".equals(tag)) {
            return new ActivityPersonalCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALNAME: {
          if ("layout/activity_personal_name_0".equals(tag)) {
            return new ActivityPersonalNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALPROFILE: {
          if ("layout/activity_personal_profile_0".equals(tag)) {
            return new ActivityPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSCHOOL: {
          if ("layout/activity_personal_school_0".equals(tag)) {
            return new ActivityPersonalSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root case the switch has no cases, so even a known layout returns null after
    // its tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not in the table, gives 0, the same value used for unknown layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.cruise.base.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * These tables sit in nested classes, so each is filled only when its class is first used, not
   * when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to the raw resource id, not to the local constant, which is the direction
   * getLayoutId needs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_personal_company_0", R.layout.activity_personal_company);
      sKeys.put("layout/activity_personal_name_0", R.layout.activity_personal_name);
      sKeys.put("layout/activity_personal_profile_0", R.layout.activity_personal_profile);
      sKeys.put("layout/activity_personal_school_0", R.layout.activity_personal_school);
      sKeys.put("layout/item_city_0", R.layout.item_city);
    }
  }
}
