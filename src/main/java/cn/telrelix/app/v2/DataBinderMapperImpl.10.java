package cn.telrelix.app.v2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBindingImpl;
import cn.telrelix.app.v2.databinding.ItemSameOptimizationBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBindingImpl;
import cn.telrelix.app.v2.databinding.OtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBgBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBottomBindingImpl;
import cn.telrelix.app.v2.databinding.RoomWheatPlaceBindingImpl;
import cn.telrelix.app.v2.databinding.ViewFriendHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewInviteAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ViewKtvPlayBindingImpl;
import cn.telrelix.app.v2.databinding.ViewListBindingImpl;
import cn.telrelix.app.v2.databinding.ViewOtherHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewSelectLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run contiguously from 1. Each constant must stay unique and inside the 50-id
   * block that getDataBinder routes to this class's helper. For example, 351..400 all go to
   * createTaggedLayoutBinding.
   */
  private static final int LAYOUT_ITEMSAMEOPTIMIZATION = 351;

  private static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 352;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 353;

  private static final int LAYOUT_OTHERHEADVIEW = 354;

  private static final int LAYOUT_ROOMBG = 355;

  private static final int LAYOUT_ROOMBOTTOM = 356;

  private static final int LAYOUT_ROOMWHEATPLACE = 357;

  private static final int LAYOUT_VIEWFRIENDHEAD = 358;

  private static final int LAYOUT_VIEWINVITEANCHOR = 359;

  private static final int LAYOUT_VIEWKTVPLAY = 360;

  private static final int LAYOUT_VIEWLIST = 361;

  private static final int LAYOUT_VIEWOTHERHEAD = 362;

  private static final int LAYOUT_VIEWSELECTLABEL = 363;

  /**
   * Sized for 363 entries, the highest internal id declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(363);

   private static class InnerLayoutIdLookup {
     static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(363);
   };

   private final ViewDataBinding createTaggedLayoutBinding(DataBindingComponent bindingComponent,
       View view, int internalId, Object tag) {
     switch(internalId) {
       case LAYOUT_ITEMSAMEOPTIMIZATION:
           // The tag must equal the layout path with the "_0" suffix exactly. A view inflated from
           // a different layout variant, or retagged by other code, throws here instead of being
           // bound with the wrong class.
           if (!"layout/item_same_optimization_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for item_same_optimization is invalid. Received: " + tag);
           }
           return new ItemSameOptimizationBindingImpl(bindingComponent, view);
       case LAYOUT_LAYOUTNEWOTHERHEADVIEW:
           if (!"layout/layout_new_other_head_view_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
           }
           return new LayoutNewOtherHeadViewBindingImpl(bindingComponent, view);
       case LAYOUT_LAYOUTRECYCLERVIEW:
           if (!"layout/layout_recyclerview_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
           }
           return new LayoutRecyclerviewBindingImpl(bindingComponent, view);
       case LAYOUT_OTHERHEADVIEW:
           if (!"layout/other_head_view_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for other_head_view is invalid. Received: " + tag);
           }
           return new OtherHeadViewBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMBG:
           if (!"layout/room_bg_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_bg is invalid. Received: " + tag);
           }
           return new RoomBgBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMBOTTOM:
           if (!"layout/room_bottom_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_bottom is invalid. Received: " + tag);
           }
           return new RoomBottomBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMWHEATPLACE:
           if (!"layout/room_wheat_place_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_wheat_place is invalid. Received: " + tag);
           }
           return new RoomWheatPlaceBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWFRIENDHEAD:
           if (!"layout/view_friend_head_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_friend_head is invalid. Received: " + tag);
           }
           return new ViewFriendHeadBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWINVITEANCHOR:
           if (!"layout/view_invite_anchor_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_invite_anchor is invalid. Received: " + tag);
           }
           return new ViewInviteAnchorBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWKTVPLAY:
           if (!"layout/view_ktv_play_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_ktv_play is invalid. Received: " + tag);
           }
           return new ViewKtvPlayBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWLIST:
           if (!"layout/view_list_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
           }
           return new ViewListBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWOTHERHEAD:
           if (!"layout/view_other_head_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_other_head is invalid. Received: " + tag);
           }
           return new ViewOtherHeadBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWSELECTLABEL:
           if (!"layout/view_select_label_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_select_label is invalid. Received: " + tag);
           }
           return new ViewSelectLabelBindingImpl(bindingComponent, view);
    }
    // Reached only for an id in 351..400 that has no case here. Ids 364..400 currently return null
    // rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so an unmapped layoutId yields 0. The check
    // below then skips it and returns null, leaving the lookup to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view must carry its layout tag. A missing tag is a hard error, not a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingByLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForIds101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDialogBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForIds251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForIds301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createTaggedLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only id 147 supports binding over several root views. Any other mapped id returns null on
      // this path even though the single-view path would bind it.
      switch(localizedLayoutId) {
        case  147: {
          if ("layout/common_auth_title_0".equals(tag)) {
            return new CommonAuthTitleBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, so this early return is what keeps a null tag reporting 0
    // (unknown) rather than querying the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means "no layout for this tag", matching the 0 that the id lookup returns for unknown
    // layouts.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null, and callers must handle that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Their order is the order in which
    // they are returned to the caller.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belraren.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

 }
