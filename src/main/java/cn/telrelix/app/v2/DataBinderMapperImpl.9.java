package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.FragmentImageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInfoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInviteDetailBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentJimuBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentKtvListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMatchBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMonthMealBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyBagBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNearbyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNuserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRanListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSameCityBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloTextBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVoiceBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSearchFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectBirthdayBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareRecordBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSquareBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTaskBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUploadHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaterfallBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWithdrawDetailBindingImpl;
import cn.telrelix.app.v2.databinding.IncludRegisterInfoBindingImpl;
import cn.telrelix.app.v2.databinding.IncludeShareImageBindingImpl;
import cn.telrelix.app.v2.databinding.ItemAd168BindingImpl;
import cn.telrelix.app.v2.databinding.ItemCmsBindingImpl;
import cn.telrelix.app.v2.databinding.ItemDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMineContentBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMovieViewBindingImpl;

/**
 * Maps layout ids to their binding classes for one range of layouts. Each supported layout has
 * exactly one accepted tag, and a binding is built only when the view's tag matches that tag. The
 * numeric ids and tag strings must stay in step with the layout resources they name. If one
 * drifts, the lookup either misses (returns null) or throws for a view that does belong to that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles layout ids 301 through 350 only. Any other id falls through the switch and returns
   * null, so the caller must send ids outside this range elsewhere and must treat null as "not
   * handled here", not as an error. The component is passed through unchanged to each binding
   * constructor. The view must be the root of the inflated layout, since its tag is what gets
   * checked.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case is self-contained and ends in either a return or a throw, so no case falls through
    // into the next. Adding a case means adding both branches. A missing throw would let an
    // unmatched tag slide into the following layout's check and, if that tag happened to match,
    // build the wrong binding type.
    switch(layoutId) {
          // The check is written as literal.equals(tag) so that a null tag, or a tag of any
          // non-String type, simply fails the match. It then reaches the IllegalArgumentException
          // below instead of a NullPointerException. The exception message prints the received
          // tag, which is often enough to tell which layout variant was actually inflated.
          case  301: {
            // Only the "_0" variant of each layout is accepted. A tag naming the same layout with
            // a different suffix is rejected just like an unrelated tag, so every layout in this
            // range has a single configuration that binds.
            if ("layout/fragment_image_0".equals(tag)) {
              return new FragmentImageBindingImpl(component, view);
            }
            // Reaching this throw means the id matched but the view was not inflated from the
            // expected layout variant. The id and the view disagree, and returning null here would
            // hide that from the caller.
            throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new FragmentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/fragment_invite_detail_0".equals(tag)) {
              return new FragmentInviteDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invite_detail is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/fragment_jimu_0".equals(tag)) {
              return new FragmentJimuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jimu is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/fragment_ktv_list_0".equals(tag)) {
              return new FragmentKtvListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ktv_list is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/fragment_live_message_0".equals(tag)) {
              return new FragmentLiveMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/fragment_live_rank_0".equals(tag)) {
              return new FragmentLiveRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/fragment_match_0".equals(tag)) {
              return new FragmentMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/fragment_mine_anchor_0".equals(tag)) {
              return new FragmentMineAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_anchor is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/fragment_month_meal_0".equals(tag)) {
              return new FragmentMonthMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_meal is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/fragment_music_library_0".equals(tag)) {
              return new FragmentMusicLibraryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_library is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/fragment_music_list_0".equals(tag)) {
              return new FragmentMusicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/fragment_my_bag_0".equals(tag)) {
              return new FragmentMyBagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/fragment_my_coin_0".equals(tag)) {
              return new FragmentMyCoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_coin is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/fragment_my_gold_beans_0".equals(tag)) {
              return new FragmentMyGoldBeansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_gold_beans is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/fragment_nearby_0".equals(tag)) {
              return new FragmentNearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/fragment_new_filter_0".equals(tag)) {
              return new FragmentNewFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_filter is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/fragment_new_recommend_0".equals(tag)) {
              return new FragmentNewRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_recommend is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/fragment_nuser_0".equals(tag)) {
              return new FragmentNuserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nuser is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/fragment_quality_video_0".equals(tag)) {
              return new FragmentQualityVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quality_video is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/fragment_ran_list_0".equals(tag)) {
              return new FragmentRanListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ran_list is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/fragment_rank_0".equals(tag)) {
              return new FragmentRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/fragment_same_city_0".equals(tag)) {
              return new FragmentSameCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/fragment_say_hello_text_0".equals(tag)) {
              return new FragmentSayHelloTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_text is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/fragment_say_hello_video_0".equals(tag)) {
              return new FragmentSayHelloVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_video is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/fragment_say_hello_voice_0".equals(tag)) {
              return new FragmentSayHelloVoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_voice is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/fragment_search_filter_0".equals(tag)) {
              return new FragmentSearchFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/fragment_select_birthday_0".equals(tag)) {
              return new FragmentSelectBirthdayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_birthday is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/fragment_select_topic_0".equals(tag)) {
              return new FragmentSelectTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/fragment_send_gift_0".equals(tag)) {
              return new FragmentSendGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_gift is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/fragment_share_income_details_0".equals(tag)) {
              return new FragmentShareIncomeDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_income_details is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/fragment_share_income_rank_0".equals(tag)) {
              return new FragmentShareIncomeRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_income_rank is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/fragment_share_record_0".equals(tag)) {
              return new FragmentShareRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_record is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/fragment_square_0".equals(tag)) {
              return new FragmentSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/fragment_task_0".equals(tag)) {
              return new FragmentTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/fragment_today_all_0".equals(tag)) {
              return new FragmentTodayAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/fragment_upload_header_0".equals(tag)) {
              return new FragmentUploadHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_header is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/fragment_user_0".equals(tag)) {
              return new FragmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/fragment_video_chat_0".equals(tag)) {
              return new FragmentVideoChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/fragment_wait_order_0".equals(tag)) {
              return new FragmentWaitOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
          }
          case  342: {
            if ("layout/fragment_waterfall_0".equals(tag)) {
              return new FragmentWaterfallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_waterfall is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/fragment_withdraw_detail_0".equals(tag)) {
              return new FragmentWithdrawDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
          }
          // The layout name below is spelled "includ_register_info", without the final "e". The
          // tag, the message and the class name all use that same spelling. Renaming any one of
          // them alone breaks the match.
          case  344: {
            if ("layout/includ_register_info_0".equals(tag)) {
              return new IncludRegisterInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for includ_register_info is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/include_share_image_0".equals(tag)) {
              return new IncludeShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
          }
          // The digits are part of the layout name itself. The tag must keep them exactly as
          // written, or every view of this layout will be rejected.
          case  346: {
            if ("layout/item_ad_168_0".equals(tag)) {
              return new ItemAd168BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ad_168 is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/item_cms_0".equals(tag)) {
              return new ItemCmsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/item_dynamic_0".equals(tag)) {
              return new ItemDynamicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/item_mine_content_0".equals(tag)) {
              return new ItemMineContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_content is invalid. Received: " + tag);
          }
          // This is the last id handled here (350). Ids continue to be mapped outside this method,
          // so extending the range means moving the boundary consistently with whatever covers the
          // neighbouring ids.
          case  350: {
            if ("layout/item_movie_view_0".equals(tag)) {
              return new ItemMovieViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_movie_view is invalid. Received: " + tag);
          }
    }
    // Reached only for ids outside 301 to 350. A matched id never gets here, because it either
    // returns a binding or throws. A null result therefore always means the id is unknown to this
    // method, never that the tag was wrong.
    return null;
  }
}
