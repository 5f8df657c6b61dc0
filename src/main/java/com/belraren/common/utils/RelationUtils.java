/*
 * Maps a relation value onto bands 10 wide to choose an icon, a text label and the distance to the
 * next band. Each method tests the bands in ascending order with separate if-statements whose
 * ranges do not overlap, so at most one branch matches. The class holds no state besides its
 * lazily created shared instance, so every getInstance caller uses the same object.
 */
package com.belraren.common.utils;

import android.view.View;
import android.widget.ImageView;

import com.belraren.common.R;

import java.math.BigDecimal;

/**
 * 亲密度工具类，根据亲密度定制图片文字等。
 */
public class RelationUtils {
    /**
     * Created on the first getInstance call; the second null check inside the class lock stops a
     * thread that waited on the lock from creating another one.
     */
    private static RelationUtils instance;

    public static RelationUtils getInstance() {
        if (instance == null) {
            synchronized (RelationUtils.class) {
                if (instance == null) {
                    instance = new RelationUtils();
                }
            }
        }
        return instance;
    }

    public void setRelationIcon(double relationValue, ImageView imageView) {
        // The view is hidden first, so values below 10, negatives and NaN (which fails every
        // comparison) leave it gone, and a view shown for an earlier value is hidden again.
        imageView.setVisibility(View.GONE);
        if (relationValue < 10) {
            imageView.setVisibility(View.GONE);
        }
        // Each band shows its own drawable; for example, 37.5 falls in [30, 40) and shows
        // ic_relation_3.
        if (relationValue >= 10 && relationValue < 20) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_1);
        }
        if (relationValue >= 20 && relationValue < 30) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_2);
        }
        if (relationValue >= 30 && relationValue < 40) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_3);
        }
        if (relationValue >= 40 && relationValue < 50) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_4);
        }
        if (relationValue >= 50 && relationValue < 60) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_5);
        }
        if (relationValue >= 60 && relationValue < 70) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_6);
        }
        if (relationValue >= 70 && relationValue < 80) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_7);
        }
        if (relationValue >= 80 && relationValue < 90) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_8);
        }
        if (relationValue >= 90 && relationValue < 100) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_9);
        }
        // Every value from 100 upward shares the top icon; there is no upper limit.
        if (relationValue >= 100) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_relation_10);
        }
    }

    /**
     * 跳到下一等级需要的值
     */
    public double getGapToNextLevel(double relationValue) {
        // Example: 37.258 falls in [30, 40), so the gap is 40 - 37.258 = 2.742, cut to 2.74.
        // Values below 10, negatives included, are measured up to 10, so -5 gives 15.0.
        if (relationValue < 10) {
            return subtractRounded(10, relationValue, 2);
        }
        if (relationValue >= 10 && relationValue < 20) {
            return subtractRounded(20, relationValue, 2);
        }
        if (relationValue >= 20 && relationValue < 30) {
            return subtractRounded(30, relationValue, 2);
        }
        if (relationValue >= 30 && relationValue < 40) {
            return subtractRounded(40, relationValue, 2);
        }
        if (relationValue >= 40 && relationValue < 50) {
            return subtractRounded(50, relationValue, 2);
        }
        if (relationValue >= 50 && relationValue < 60) {
            return subtractRounded(60, relationValue, 2);
        }
        if (relationValue >= 60 && relationValue < 70) {
            return subtractRounded(70, relationValue, 2);
        }
        if (relationValue >= 70 && relationValue < 80) {
            return subtractRounded(80, relationValue, 2);
        }
        if (relationValue >= 80 && relationValue < 90) {
            return subtractRounded(90, relationValue, 2);
        }
        if (relationValue >= 90 && relationValue < 100) {
            return subtractRounded(100, relationValue, 2);
        }
        // Reached for 100 and above, where there is no next band, and for NaN, which matches no
        // branch.
        return 0;
    }

    /**
     * Both doubles become BigDecimals holding their exact binary values, are subtracted, and the
     * result is cut to scale decimal places.
     */
    public Double subtractRounded(double a, double b, final Integer scale) {
        return roundToScale(new BigDecimal(a).subtract(new BigDecimal(b)), scale);
    }

    public Double roundToScale(BigDecimal input, final Integer scale) {
        // A null scale fails here with a NullPointerException on unboxing; zero is accepted and
        // drops all decimals.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive Integer or zero");
        }
        // ROUND_DOWN truncates toward zero rather than rounding, so 2.749 at scale 2 gives 2.74,
        // not 2.75.
        BigDecimal roundedWithScale = input.setScale(scale, BigDecimal.ROUND_DOWN);
        return roundedWithScale.doubleValue();
    }

    /**
     * 关系数所代表的含义
     */
    public String getRelationLabel(double relationValue) {
        // The first label covers every value below 10, negatives included; the bands use the same
        // bounds as the icon and gap methods.
        if (relationValue < 10) {
            return "一见钟情";
        }
        if (relationValue >= 10 && relationValue < 20) {
            return "情投意合";
        }
        if (relationValue >= 20 && relationValue < 30) {
            return "红颜知己";
        }
        if (relationValue >= 30 && relationValue < 40) {
            return "佳人才子";
        }
        if (relationValue >= 40 && relationValue < 50) {
            return "浓情蜜意";
        }
        if (relationValue >= 50 && relationValue < 60) {
            return "天作之合";
        }
        if (relationValue >= 60 && relationValue < 70) {
            return "天长地久";
        }
        if (relationValue >= 70 && relationValue < 80) {
            return "如胶似漆";
        }
        if (relationValue >= 80 && relationValue < 90) {
            return "相濡以沫";
        }
        if (relationValue >= 90 && relationValue < 100) {
            return "白头偕老";
        }
        // Returned for 100 and above and for NaN; unlike the icon, the top band has no label.
        return "";
    }

}
