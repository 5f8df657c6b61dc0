/*
 * Keyboard panel made of a ViewPager of emoji pages, a dot indicator and a send button.
 * setEmjoData builds the EmjoPagerAdapter only once; later calls just replace the stored list and
 * send listener. Tapping an AnimEmjoModel remembers it and sends it immediately. The send button
 * resends the remembered model, or shows a toast when no model has been tapped.
 */
package cn.telrelix.app.v2.module.message.emjo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.module.message.emjo.EmjoPagerAdapter;
import cn.telrelix.app.v2.module.message.emjo.OnEmjoSelectedListener;
import cn.telrelix.app.v2.module.message.emjo.OnSendEmjoListener;

import com.belraren.common.model.AnimEmjoModel;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.view.widget.ScaleCircleNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class EmjoKeyBoardView extends LinearLayout implements View.OnClickListener {

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private Context mContext;
    private EmjoPagerAdapter pagerAdapter;
    private TextView sendButton;
    private List<KeyBoardInfo> emjoList;
    /**
     * Read at send time, so the listener from the latest setEmjoData call is used for both taps
     * and the button.
     */
    private OnSendEmjoListener sendListener;
    /**
     * Set only by a tap in the pager, never from entries already flagged is_selected in the data.
     */
    private AnimEmjoModel selectedModel;


    public EmjoKeyBoardView(Context context) {
        this(context, null);
        mContext = context;
    }

    public EmjoKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public EmjoKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = inflate(getContext(), R.layout.emjo_keyboard, this);

        viewPager = rootView.findViewById(R.id.frag_emjo_pager);
        magicIndicator = rootView.findViewById(R.id.frag_emjo_pager_tab);
        sendButton = rootView.findViewById(R.id.bag_send);
        // Clicks on the send button are throttled through RxViewUtil and then arrive in onClick.
        RxViewUtil.throttleClick(sendButton, this);

        this.mContext = context;
    }

    public void setEmjoData(int pageSize, int spanCount, List<KeyBoardInfo> emjoList,
                            OnSendEmjoListener sendListener) {
        this.emjoList = emjoList;
        this.sendListener = sendListener;
        // The adapter is built once and keeps the first call's pageSize, spanCount and list.
        if (pagerAdapter == null) {
            pagerAdapter = new EmjoPagerAdapter(getContext(), pageSize, spanCount);
            pagerAdapter.setData(emjoList);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.setOnEmjoSelectedListener(new OnEmjoSelectedListener() {
                @Override
                public void onSelected(KeyBoardInfo d, int index) {
                    if (d instanceof AnimEmjoModel) {
                        selectedModel = (AnimEmjoModel) d;
                        // Non-model entries are ignored here, so only AnimEmjoModel taps are sent.
                        EmjoKeyBoardView.this.sendListener.onSend(selectedModel);
                    }
                }
            });
            // The dot count equals the pager's page count, which is at least one even for an empty
            // list.
            setupNavigator(pagerAdapter.getCount());
        }
    }


    /**
     * 底部页码导航
     */
    private void setupNavigator(int count) {
        // Keeps up to three pages on each side alive, so they are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(3);
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(getContext());
        scaleCircleNavigator.setCircleCount(count);
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // Tapping a dot moves the pager; ViewPagerHelper.bind below moves the dots when
                // the pager scrolls.
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bag_send) {
            if (selectedModel == null) {
                MessageToast.show(mContext, "请选择表情");
                return;
            }
            sendListener.onSend(selectedModel);
        }
    }
}
