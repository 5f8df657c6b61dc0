/*
 * Turns an inflated root view and its layout resource id into one of three generated bindings, and
 * maps layout tags and binding ids back to ids and names. The getDataBinder overloads translate
 * the resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, require a tag on the root,
 * and pick the binding class by that number. getLayoutId reverses the mapping from the root tag
 * through InnerLayoutIdLookup. collectDependencies lists the base-adapters mapper as this module's
 * dependency.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.nim.uikit.databinding.ActivitySettingctivityBindingImpl;
import com.netease.nim.uikit.databinding.DialogNewAnchorMessageTipBindingImpl;
import com.netease.nim.uikit.databinding.DialogNewMessageCardBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and are distinct, because 0 is what the lookup returns for an unknown
   * id.
   */
  private static final int LAYOUT_ACTIVITYSETTINGCTIVITY = 1;

  private static final int LAYOUT_DIALOGNEWANCHORMESSAGETIP = 2;

  private static final int LAYOUT_DIALOGNEWMESSAGECARD = 3;

  /**
   * Keyed by R.layout id, valued by the local number the switch below dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.activity_settingctivity, LAYOUT_ACTIVITYSETTINGCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.dialog_new_anchor_message_tip, LAYOUT_DIALOGNEWANCHORMESSAGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.nim.uikit.R.layout.dialog_new_message_card, LAYOUT_DIALOGNEWMESSAGECARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id not put above gives 0 here, so layouts of other modules fall through to return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, the dialog_new_message_card id with tag
      // "layout/dialog_new_message_card_0" maps to 3 and builds DialogNewMessageCardBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGCTIVITY: {
          if ("layout/activity_settingctivity_0".equals(tag)) {
            return new ActivitySettingctivityBindingImpl(component, view);
          }
          // A known layout id with the wrong tag, such as the settings id paired with
          // "layout/dialog_new_message_card_0", throws rather than building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_settingctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWANCHORMESSAGETIP: {
          if ("layout/dialog_new_anchor_message_tip_0".equals(tag)) {
            return new DialogNewAnchorMessageTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_anchor_message_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWMESSAGECARD: {
          if ("layout/dialog_new_message_card_0".equals(tag)) {
            return new DialogNewMessageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_message_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts is mapped for several roots, so a known id still returns null
      // after the tag check.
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
    // An unknown tag gives a null Integer and so 0, the same "not found" value the binder lookup
    // uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is held, so SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
     * Each tag is the layout's path plus "_0", matching the strings the getDataBinder cases
     * compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_settingctivity_0", com.netease.nim.uikit.R.layout.activity_settingctivity);
      sKeys.put("layout/dialog_new_anchor_message_tip_0", com.netease.nim.uikit.R.layout.dialog_new_anchor_message_tip);
      sKeys.put("layout/dialog_new_message_card_0", com.netease.nim.uikit.R.layout.dialog_new_message_card);
    }
  }
}
