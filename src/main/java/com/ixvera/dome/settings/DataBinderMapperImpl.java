/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number
 * then checks the root view's tag string and builds the matching binding. The reverse direction,
 * tag string to layout id, goes through InnerLayoutIdLookup, and binding variable ids become names
 * through InnerBrLookup. Layouts of other modules are not handled here: collectDependencies
 * returns their mappers so the data-binding runtime can ask them as well.
 */
package com.ixvera.dome.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.dome.settings.databinding.ActivityClearAccountEndBindingImpl;
import com.ixvera.dome.settings.databinding.ActivityClearAccountReasonBindingImpl;
import com.ixvera.dome.settings.databinding.ActivityHelpBindingImpl;
import com.ixvera.dome.settings.databinding.ActivityHelpDetailBindingImpl;
import com.ixvera.dome.settings.databinding.ActivityPrivateSettingBindingImpl;
import com.ixvera.dome.settings.databinding.ActivityTeenageModeBindingImpl;
import com.ixvera.dome.settings.databinding.ActiviytReportBindingImpl;
import com.ixvera.dome.settings.databinding.ActiviytReportReasonBindingImpl;
import com.ixvera.dome.settings.databinding.PopTeenagePasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCLEARACCOUNTEND = 1;

  private static final int LAYOUT_ACTIVITYCLEARACCOUNTREASON = 2;

  private static final int LAYOUT_ACTIVITYHELP = 3;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 5;

  private static final int LAYOUT_ACTIVITYTEENAGEMODE = 6;

  private static final int LAYOUT_ACTIVIYTREPORT = 7;

  private static final int LAYOUT_ACTIVIYTREPORTREASON = 8;

  private static final int LAYOUT_POPTEENAGEPASSWORD = 9;

  /**
   * The capacity of 9 matches the nine entries put in the static block below. Adding a layout
   * means a new constant, a put here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_account_end, LAYOUT_ACTIVITYCLEARACCOUNTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_account_reason, LAYOUT_ACTIVITYCLEARACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_mode, LAYOUT_ACTIVITYTEENAGEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_report, LAYOUT_ACTIVIYTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_report_reason, LAYOUT_ACTIVIYTREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_teenage_password, LAYOUT_POPTEENAGEPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_help maps to 3, so the LAYOUT_ACTIVITYHELP case runs and the tag
    // must equal "layout/activity_help_0". An id from another module maps to 0, skips the whole
    // block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout name and variant written into the root view, and it decides
      // whether the view really came from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to any layout, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLEARACCOUNTEND: {
          if("layout/activity_clear_account_end_0".equals(tag)) {
            return new ActivityClearAccountEndBindingImpl(component, view);
          }
          // A root whose tag names another layout or variant is rejected, and the received tag
          // goes into the message.
          throw new IllegalArgumentException("The tag for activity_clear_account_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEARACCOUNTREASON: {
          if("layout/activity_clear_account_reason_0".equals(tag)) {
            return new ActivityClearAccountReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clear_account_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGEMODE: {
          if("layout/activity_teenage_mode_0".equals(tag)) {
            return new ActivityTeenageModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIYTREPORT: {
          if("layout/activiyt_report_0".equals(tag)) {
            return new ActiviytReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVIYTREPORTREASON: {
          if("layout/activiyt_report_reason_0".equals(tag)) {
            return new ActiviytReportReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_report_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTEENAGEPASSWORD: {
          if("layout/pop_teenage_password_0".equals(tag)) {
            return new PopTeenagePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_teenage_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes every path still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_help_0" gives R.layout.activity_help, while a tag from any other
    // module, or any unknown string, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all", and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper in the list covers the layouts of one dependency. A new list and new mapper
    // objects are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.cruise.base.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both tables must
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_clear_account_end_0", com.ixvera.dome.settings.R.layout.activity_clear_account_end);
      sKeys.put("layout/activity_clear_account_reason_0", com.ixvera.dome.settings.R.layout.activity_clear_account_reason);
      sKeys.put("layout/activity_help_0", com.ixvera.dome.settings.R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", com.ixvera.dome.settings.R.layout.activity_help_detail);
      sKeys.put("layout/activity_private_setting_0", com.ixvera.dome.settings.R.layout.activity_private_setting);
      sKeys.put("layout/activity_teenage_mode_0", com.ixvera.dome.settings.R.layout.activity_teenage_mode);
      sKeys.put("layout/activiyt_report_0", com.ixvera.dome.settings.R.layout.activiyt_report);
      sKeys.put("layout/activiyt_report_reason_0", com.ixvera.dome.settings.R.layout.activiyt_report_reason);
      sKeys.put("layout/pop_teenage_password_0", com.ixvera.dome.settings.R.layout.pop_teenage_password);
    }
  }
}
