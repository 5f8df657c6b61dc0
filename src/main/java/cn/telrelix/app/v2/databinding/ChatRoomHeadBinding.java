/*
 * Holds typed references to thirty-two views of the chat room head layout, ranging from avatar
 * images and tag texts to a WaveView, plus the static factories that produce the binding. The
 * LayoutInflater overloads inflate R.layout.chat_room_head through
 * ViewDataBinding.inflateInternal, while fromView and the View-taking inflate bind a view that
 * already exists. The protected constructor receives every view from a subclass and only stores
 * it. Correctness therefore depends on that subclass passing each view in parameter order.
 */
package cn.telrelix.app.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.view.WaveView;

import com.belraren.common.view.widget.imageview.CircleImageView;
import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

public abstract class ChatRoomHeadBinding extends ViewDataBinding {

  /**
   * Three pairs follow, each a CircleImageView then an ImageView. Because the pairs share types,
   * only their position in the constructor call tells them apart.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final CircleImageView secondAvatarImage;

  @NonNull
  public final ImageView secondAvatarBadge;

  @NonNull
  public final CircleImageView thirdAvatarImage;

  @NonNull
  public final ImageView thirdAvatarBadge;

  /**
   * Seven fields are plain ImageViews: the three badges, these three icons and hostBadge. The
   * constructor cannot catch two of them being exchanged.
   */
  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView genderIcon;

  /**
   * infoGroup, giftGroup and rankGroup share the LinearLayout type. tagLayout has its own type,
   * RoundLinearLayout.
   */
  @NonNull
  public final LinearLayout infoGroup;

  @NonNull
  public final LinearLayout giftGroup;

  @NonNull
  public final LinearLayout rankGroup;

  /**
   * topRightGroup, followGroup and bottomGroup are the three plain RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topRightGroup;

  @NonNull
  public final ImageView hostBadge;

  @NonNull
  public final RoundLinearLayout tagLayout;

  @NonNull
  public final RelativeLayout followGroup;

  /**
   * onlineGroup and seatGroup are the two RoundRelativeLayouts.
   */
  @NonNull
  public final RoundRelativeLayout onlineGroup;

  @NonNull
  public final RoundRelativeLayout seatGroup;

  @NonNull
  public final RelativeLayout bottomGroup;

  /**
   * The four RoundTextViews, roundTagOne to roundTagFour, are interleaved with the eight plain
   * TextViews in the constructor's parameter list.
   */
  @NonNull
  public final RoundTextView roundTagOne;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagTwo;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final RoundTextView roundTagTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final RoundTextView roundTagThree;

  @NonNull
  public final TextView tvSeatCount;

  @NonNull
  public final RoundTextView roundTagFour;

  /**
   * WaveView is the app's own view class from cn.telrelix.app.v2.view.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Parameters follow the field declaration order exactly: thirty-two views after the three base
   * arguments. _root is the layout's root view, and _localFieldCount is the number of observable
   * slots the base class reserves.
   */
  protected ChatRoomHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView avatarBadge, CircleImageView secondAvatarImage,
      ImageView secondAvatarBadge, CircleImageView thirdAvatarImage, ImageView thirdAvatarBadge,
      ImageView levelIcon, ImageView vipIcon, ImageView genderIcon, LinearLayout infoGroup,
      LinearLayout giftGroup, LinearLayout rankGroup, RelativeLayout topRightGroup,
      ImageView hostBadge, RoundLinearLayout tagLayout, RelativeLayout followGroup,
      RoundRelativeLayout onlineGroup, RoundRelativeLayout seatGroup, RelativeLayout bottomGroup,
      RoundTextView roundTagOne, TextView tvTagOne, TextView tvTagTwo, TextView tvTagThree,
      TextView tvGiftCount, TextView tvRank, RoundTextView roundTagTwo, TextView tvName,
      TextView tvOnlineCount, RoundTextView roundTagThree, TextView tvSeatCount,
      RoundTextView roundTagFour, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarBadge = avatarBadge;
    this.secondAvatarImage = secondAvatarImage;
    this.secondAvatarBadge = secondAvatarBadge;
    this.thirdAvatarImage = thirdAvatarImage;
    this.thirdAvatarBadge = thirdAvatarBadge;
    this.levelIcon = levelIcon;
    this.vipIcon = vipIcon;
    this.genderIcon = genderIcon;
    this.infoGroup = infoGroup;
    this.giftGroup = giftGroup;
    this.rankGroup = rankGroup;
    this.topRightGroup = topRightGroup;
    this.hostBadge = hostBadge;
    this.tagLayout = tagLayout;
    this.followGroup = followGroup;
    this.onlineGroup = onlineGroup;
    this.seatGroup = seatGroup;
    this.bottomGroup = bottomGroup;
    this.roundTagOne = roundTagOne;
    this.tvTagOne = tvTagOne;
    this.tvTagTwo = tvTagTwo;
    this.tvTagThree = tvTagThree;
    this.tvGiftCount = tvGiftCount;
    this.tvRank = tvRank;
    this.roundTagTwo = roundTagTwo;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
    this.roundTagThree = roundTagThree;
    this.tvSeatCount = tvSeatCount;
    this.roundTagFour = roundTagFour;
    this.waveView = waveView;
  }

  @NonNull
  public static ChatRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chat_room_head under root, attaching it only when attachToRoot is true, and returns
    // the binding that matches that layout id.
    return ViewDataBinding.<ChatRoomHeadBinding>inflateInternal(inflater, R.layout.chat_room_head, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view itself.
    return ViewDataBinding.<ChatRoomHeadBinding>inflateInternal(inflater, R.layout.chat_room_head, null, false, component);
  }

  public static ChatRoomHeadBinding fromView(@NonNull View view) {
    // Binds an already inflated chat_room_head root instead of inflating, going through the
    // View-taking inflate below.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomHeadBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind selects the binding class from the layout id, and the result is cast to this type.
    return (ChatRoomHeadBinding)bind(component, view, R.layout.chat_room_head);
  }
}
