/*
 * Drives a twelve-cell prize wheel. setPrizeList fills the cells, startSpin moves a single
 * highlight around them, and setStopIndex makes it slow down and halt on a chosen cell. While the
 * view is attached, two background images swap every 250 ms. Each effect runs a worker-thread loop
 * that sleeps and then posts the visible change to the UI thread, and the loop ends when its flag
 * is cleared. Detaching clears blinkRunning, spinning and slowingDown, which ends both loops.
 */
package cn.telrelix.app.v2.view.bigturntable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

import com.belraren.common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 转轮盘
 */

public class LuckyMonkeyPanelView extends FrameLayout {
    // 交替闪烁的背景图
    private ImageView bgImage1, bgImage2;

    private PanelItemView panelItem1, panelItem2, panelItem3, panelItem4, panelItem5, panelItem6;
    private PanelItemView panelItem7, panelItem8, panelItem9, panelItem10, panelItem11, panelItem12;

    /**
     * Holds the cells in the order the highlight visits them: index i is layout id item_(i+1). The
     * length of 12 sets both the wrap point and the speed-up threshold.
     */
    private PanelItemView[] panelItems = new PanelItemView[12];

    // 用于控制速度
    private final static int MAX_INTERVAL = 150;
    /**
     * Step delay bounds in milliseconds: a spin starts and ends at 150 and can speed up to 50.
     */
    private final static int MIN_INTERVAL = 50;

    // 保存当前闪烁位置
    private int currentIndex = 0;
    // 不停闪烁的计数
    private int tickCount = 0;
    // 结束时停在哪一个位置
    private int stopIndex = 0;

    // 背景是否在闪烁
    private boolean blinkRunning = false;
    // 是否正在转圈
    private boolean spinning = false;
    // 是否正在减速运行
    private boolean slowingDown = false;
    // 控制闪烁的时间间隔
    private int interval = MAX_INTERVAL;

    private List<PrizeItem> prizeList = new ArrayList<>();


    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_lucky_mokey_panel, this);
        setupView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBlink();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopBlink();
        super.onDetachedFromWindow();
    }

    private void setupView() {
        bgImage1 = findViewById(R.id.bg_1);
        bgImage2 = findViewById(R.id.bg_2);

        panelItem1 = findViewById(R.id.item_1);
        panelItem2 = findViewById(R.id.item_2);
        panelItem3 = findViewById(R.id.item_3);
        panelItem4 = findViewById(R.id.item_4);
        panelItem5 = findViewById(R.id.item_5);
        panelItem6 = findViewById(R.id.item_6);

        panelItem7 = findViewById(R.id.item_7);
        panelItem8 = findViewById(R.id.item_8);
        panelItem9 = findViewById(R.id.item_9);
        panelItem10 = findViewById(R.id.item_10);
        panelItem11 = findViewById(R.id.item_11);
        panelItem12 = findViewById(R.id.item_12);

        panelItems[0] = panelItem1;
        panelItems[1] = panelItem2;
        panelItems[2] = panelItem3;
        panelItems[3] = panelItem4;
        panelItems[4] = panelItem5;
        panelItems[5] = panelItem6;

        panelItems[6] = panelItem7;
        panelItems[7] = panelItem8;
        panelItems[8] = panelItem9;
        panelItems[9] = panelItem10;
        panelItems[10] = panelItem11;
        panelItems[11] = panelItem12;
    }

    //设置展示礼品
    public void setPrizeList(List<PrizeItem> otherList) {
        // Holds at most twelve items, one per cell starting at cell 0; cells past the list's size
        // keep what they showed before.
        prizeList.clear();
        prizeList.addAll(otherList);
        for (int i = 0; i < prizeList.size(); i++) {
            panelItems[i].setPrizeInfoModel(otherList.get(i));
        }

    }

    // 关闭不停闪烁的背景特效
    private void stopBlink() {
        this.blinkRunning = false;
        this.spinning = false;
        this.slowingDown = false;
    }

    // 设置不停闪烁的背景特效，
    private void startBlink() {
        this.blinkRunning = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // 一直循环，直到 blinkRunning 为 false 时结束
                while (blinkRunning) {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The worker only sleeps, and the posted runnable flips which background is
                    // visible on the UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (bgImage1 != null &&bgImage2!=null) {
                                if (bgImage1.getVisibility() == View.VISIBLE) {
                                    bgImage1.setVisibility(View.GONE);
                                    bgImage2.setVisibility(View.VISIBLE);
                                } else {
                                    bgImage1.setVisibility(View.VISIBLE);
                                    bgImage2.setVisibility(View.GONE);

                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    // 返回当前速度，返回 minInterval~maxInterval 越来越快，又从越来越慢
    private long getInterruptTime() {
        // Runs once per spin step, before the sleep. While speeding up, once tickCount has reached
        // 12 the delay drops 10 ms per step, so from 150 it takes ten steps to reach 50. While
        // slowing down, it rises 10 ms per step and stops at 150. tickCount only grows over the
        // view's life.
        tickCount++;
        if (!slowingDown) {
            if (tickCount / panelItems.length > 0) {
                interval -= 10;
                if (interval < MIN_INTERVAL){
                    interval = MIN_INTERVAL;
                }
            }
        } else {
            interval += 10;
            if (interval > MAX_INTERVAL){
                interval = MAX_INTERVAL;
            }
        }
        return interval;
    }
/**
 * Counts laps in the current spin: it starts at 1, grows each time the highlight wraps to cell 0,
 * and is only logged.
 */
int cycleCount=1;
    // 是否处在旋转状态
    public boolean isSpinning() {
        return spinning;
    }

    // 开始转圈闪烁
    public void startSpin(final int startIndex) {
        // 关闭当前项目
        panelItems[currentIndex].setFocus(false);
        // startIndex must be 0 to 11. The start cell is not highlighted here, and the first step
        // focuses startIndex + 1.
        currentIndex = startIndex;
        LogUtils.e("--spin--------startIndex---------" + currentIndex);
cycleCount=1;
        // 开始转圈圈
        spinning = true;
        // Clearing slowingDown lets getInterruptTime speed up again, and the reset interval makes
        // the spin start at the slow end.
        slowingDown = false;

        // 从最慢的间隔开始
        interval = MAX_INTERVAL;

        // Each pass sleeps for the next delay and then posts one step. The loop ends after a
        // posted step has cleared spinning.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 一直循环，直到 spinning 为 false 时结束
                while (spinning) {
                    try {
                        Thread.sleep(getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // 结束转圈
                            if (!spinning) {
                                // Steps still queued after the stop do nothing but log the lap
                                // count and the final cell.
                                LogUtils.e("---spin-------cylinderNumber---------" +cycleCount);
                                LogUtils.e("---spin-------endIndex---------" +currentIndex);
                                return;
                            }
                            // currentIndex 加 1，超过 最大数 则重新开始
                            int temp = currentIndex;
                            currentIndex++;
                            if (currentIndex >= panelItems.length) {
                                currentIndex = 0;
                                cycleCount++;
                            }
                            panelItems[temp].setFocus(false);
                            panelItems[currentIndex].setFocus(true);
                            // Stopping requires setStopIndex to have been called and the delay to
                            // be back at 150 ms, and then the highlight must land on stopIndex.
                            // From 50 ms that takes ten slowing steps, then at most eleven more.
                            if (slowingDown && interval == MAX_INTERVAL) {
                                if (stopIndex == currentIndex) {
                                    spinning = false;

                                }
                            }
                        }
                    });
                }
            }
        }).start();

    }


    // 设置结果位置
    public void setStopIndex(int endIndex){
        // endIndex must be a cell index from 0 to 11. Calling this before startSpin has no effect,
        // because startSpin clears slowingDown.
        this.stopIndex = endIndex;
        // 开始减速
        slowingDown = true;
    }

}
