/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse lookups the data-binding runtime asks of a mapper. getDataBinder first
 * narrows the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against that layout's expected tag before building the binding.
 * getLayoutId and convertBrIdToString read two tables kept in nested holder classes, which are
 * built the first time each is read. All tables are static and filled once, so a new layout needs
 * an entry in the constants, both lookups and the switch.
 */
package com.valmetra.sitecontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmetra.sitecontrol.databinding.ActivityEditUserInfoBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityFeebackBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityHandlingDetailsBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityLoginBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityMainBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityRootBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivitySettingBindingImpl;
import com.valmetra.sitecontrol.databinding.ActivityWebviewBindingImpl;
import com.valmetra.sitecontrol.databinding.FragmentHomeBindingImpl;
import com.valmetra.sitecontrol.databinding.FragmentLoadBindingImpl;
import com.valmetra.sitecontrol.databinding.FragmentPersonalBindingImpl;
import com.valmetra.sitecontrol.databinding.ItemClickEditRecycleBindingImpl;
import com.valmetra.sitecontrol.databinding.ItemGoodsAdapterBindingImpl;
import com.valmetra.sitecontrol.databinding.ItemPopLoginBindingImpl;
import com.valmetra.sitecontrol.databinding.ItemRecyclerLoadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class. A layout's root view must carry
 * the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the fifteen layouts. They start at 1 because SparseIntArray.get answers 0
   * for an id it does not hold, and getDataBinder reads 0 as an unknown layout. Each number must
   * be unique and have a matching case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 1;
  private static final int LAYOUT_ACTIVITYFEEBACK = 2;
  private static final int LAYOUT_ACTIVITYHANDLINGDETAILS = 3;
  private static final int LAYOUT_ACTIVITYLOGIN = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYROOT = 6;
  private static final int LAYOUT_ACTIVITYSETTING = 7;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 8;
  private static final int LAYOUT_FRAGMENTHOME = 9;
  private static final int LAYOUT_FRAGMENTLOAD = 10;
  private static final int LAYOUT_FRAGMENTPERSONAL = 11;
  private static final int LAYOUT_ITEMCLICKEDITRECYCLE = 12;
  private static final int LAYOUT_ITEMGOODSADAPTER = 13;
  private static final int LAYOUT_ITEMPOPLOGIN = 14;
  private static final int LAYOUT_ITEMRECYCLERLOAD = 15;

  /**
   * Maps R.layout ids to the local numbers above, so the switch in getDataBinder can branch on
   * compile-time constants. The capacity of 15 matches the entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_feeback, LAYOUT_ACTIVITYFEEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_handling_details, LAYOUT_ACTIVITYHANDLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_root, LAYOUT_ACTIVITYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.fragment_load, LAYOUT_FRAGMENTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.item_click_edit_recycle, LAYOUT_ITEMCLICKEDITRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.item_goods_adapter, LAYOUT_ITEMGOODSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.item_pop_login, LAYOUT_ITEMPOPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmetra.sitecontrol.R.layout.item_recycler_load, LAYOUT_ITEMRECYCLERLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id this app does not own comes back as 0, skips the tag check entirely and reaches
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a root without any tag fails with the same
      // RuntimeException whatever the layout is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.activity_login the lookup gives 4, and case LAYOUT_ACTIVITYLOGIN
      // matches. A root tagged "layout/activity_login_0" then yields an ActivityLoginBindingImpl.
      // Any other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          // The literal is the receiver of equals, so a tag of any type, such as a non-String
          // object, just fails the match instead of being cast.
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEBACK: {
          if ("layout/activity_feeback_0".equals(tag)) {
            return new ActivityFeebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feeback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLINGDETAILS: {
          if ("layout/activity_handling_details_0".equals(tag)) {
            return new ActivityHandlingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handling_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOT: {
          if ("layout/activity_root_0".equals(tag)) {
            return new ActivityRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOAD: {
          if ("layout/fragment_load_0".equals(tag)) {
            return new FragmentLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKEDITRECYCLE: {
          if ("layout/item_click_edit_recycle_0".equals(tag)) {
            return new ItemClickEditRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_click_edit_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSADAPTER: {
          if ("layout/item_goods_adapter_0".equals(tag)) {
            return new ItemGoodsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPLOGIN: {
          if ("layout/item_pop_login_0".equals(tag)) {
            return new ItemPopLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERLOAD: {
          if ("layout/item_recycler_load_0".equals(tag)) {
            return new ItemRecyclerLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_load is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper holds no binding for the layout. A merged mapper can then try its
    // other mappers.
    return null;
  }

  /**
   * Binding from an array of views is never supported here, so every call returns null whatever
   * the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views; the app has none.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It turns a root tag such as
   * "layout/fragment_home_0" into R.layout.fragment_home, and answers 0 for a null tag or one that
   * is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading the holder class here is what first runs its static block and builds the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a BR id; for example, 3 becomes "userData". An id outside 0 to 4 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the single mapper that this app's bindings build on, the binding adapters library's, so
   * the runtime can consult it as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. As a nested class it is filled only when convertBrIdToString
   * first reads it. Its ids must stay equal to the constants in BR, or names will be reported for
   * the wrong variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "logData");
      sKeys.put(3, "userData");
      sKeys.put(4, "wayBillBean");
    }
  }

  /**
   * Tag to layout id table used by getLayoutId, built on first use. Each key is the same tag
   * string that getDataBinder expects for that layout, so the two lookups agree with each other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_edit_user_info_0", com.valmetra.sitecontrol.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_feeback_0", com.valmetra.sitecontrol.R.layout.activity_feeback);
      sKeys.put("layout/activity_handling_details_0", com.valmetra.sitecontrol.R.layout.activity_handling_details);
      sKeys.put("layout/activity_login_0", com.valmetra.sitecontrol.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.valmetra.sitecontrol.R.layout.activity_main);
      sKeys.put("layout/activity_root_0", com.valmetra.sitecontrol.R.layout.activity_root);
      sKeys.put("layout/activity_setting_0", com.valmetra.sitecontrol.R.layout.activity_setting);
      sKeys.put("layout/activity_webview_0", com.valmetra.sitecontrol.R.layout.activity_webview);
      sKeys.put("layout/fragment_home_0", com.valmetra.sitecontrol.R.layout.fragment_home);
      sKeys.put("layout/fragment_load_0", com.valmetra.sitecontrol.R.layout.fragment_load);
      sKeys.put("layout/fragment_personal_0", com.valmetra.sitecontrol.R.layout.fragment_personal);
      sKeys.put("layout/item_click_edit_recycle_0", com.valmetra.sitecontrol.R.layout.item_click_edit_recycle);
      sKeys.put("layout/item_goods_adapter_0", com.valmetra.sitecontrol.R.layout.item_goods_adapter);
      sKeys.put("layout/item_pop_login_0", com.valmetra.sitecontrol.R.layout.item_pop_login);
      sKeys.put("layout/item_recycler_load_0", com.valmetra.sitecontrol.R.layout.item_recycler_load);
    }
  }
}
