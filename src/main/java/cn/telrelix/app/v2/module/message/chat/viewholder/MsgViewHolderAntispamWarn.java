/*
 * Renders a text message as a warning-styled bubble in which emoji are shown as images and links
 * can be tapped. bindContentView first styles the bubble for the message direction through
 * layoutDirection. It then fills the text from getDisplayText and hooks up the base holder's click
 * and long-click handling.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAntispamWarn extends MsgViewHolderBase {

  protected TextView bodyTextView;

  public MsgViewHolderAntispamWarn(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  public void inflateContentView() {
    // This view draws the whole bubble, since both kit backgrounds are 0.
    bodyTextView = findViewById(R.id.nim_message_item_text_body);
  }

  @Override
  public void bindContentView() {
    layoutDirection();
    bodyTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps on the text go to the same handler as taps on the item.
        onItemClick();
      }
    });
    bodyTextView.setText(getDisplayText());
    // Gets the same string as setText and replaces emoji codes with image spans aligned to the
    // bottom.
    MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
    // LinkMovementMethod lets link spans in the text respond to taps.
    bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    bodyTextView.setOnLongClickListener(longClickListener);
  }

  //  背景、字体颜色与内边距
  private void layoutDirection() {
    // Received warnings use their own drawable and sent ones the kit's right background. Both use
    // the same text colour and 20dp padding on the tail side.
    if (isReceivedMessage()) {
      //  背景
      bodyTextView.setBackgroundResource(R.drawable.ic_message_antispam_warn_left);
      bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_581700));
      bodyTextView.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(11), ScreenUtil.dip2px(10), ScreenUtil.dip2px(11));

    } else {
      bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
      bodyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_581700));
      bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(11), ScreenUtil.dip2px(20), ScreenUtil.dip2px(11));
      setTvEarnings("", "");
    }
  }

  /**
   * Protected so a subclass can supply other text; both uses in bindContentView go through it.
   */
  protected String getDisplayText() {
    return message.getContent();
  }

  @Override
  public int getContentResId() {
    return R.layout.nim_message_item_antispam_warn;
  }

  @Override
  protected int leftBackground() {
    // Returns 0 for both directions, so no kit background resource is given and the bubble comes
    // from bodyTextView.
    return 0;
  }

  @Override
  protected int rightBackground() {
    return 0;
  }
}
