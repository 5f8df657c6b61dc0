/*
 * Lays out a list of image views in a grid of rows and columns, sized from this view's width.
 * setImagesData trims the data to maxSize, picks the row and column counts, and adds or removes
 * children to match. Children come from a cache that NineGridImageViewAdapter fills. onMeasure
 * then derives the cell size and total height from those counts. onLayout places each child and
 * asks the adapter to display its item. The adapter must be set before setImagesData first needs
 * new views, or that call returns early without storing the list.
 */
package cn.telrelix.app.v2.module.find.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewGroup that lays out up to maxSize image children in rows and columns; children come from the
 * adapter and are reused across setImagesData calls.
 */
public class NineGridImageView<T> extends ViewGroup {

    /**
     * 宫格模式
     */
    public static final int STYLE_GRID = 0;

    /**
     * 填充模式
     */
    public static final int STYLE_FILL = 1;

    /**
     * 每个图片之间距离
     */
    private int gap;

    /**
     * 显示的样式，宫格和填充
     */
    private int showStyle;

    /**
     * 当只有一张图时的大小
     */
    private int singleImgSize;

    /**
     * 最多显示图片数
     */
    private int maxSize;

    /**
     * List accepted by the last setImagesData that got past view creation; its size matches the
     * child count, and it is null until then.
     */
    private List<T> imageList;

    private int columnCount;

    private int rowCount;

    /**
     * Cell side in pixels, computed in onMeasure and reused by layoutImages.
     */
    private int imageSize;

    /**
     * Every view created so far, indexed by grid position; it only grows, so children removed for
     * a shorter list stay here and are re-added later.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    private NineGridImageViewAdapter<T> adapter;

    /**
     * 额外数据，显示图片时传给适配器
     */
    private int extraData;

    /**
     * Passed to the adapter's onItemImageClick, read when a tap happens rather than when the
     * listener was made.
     */
    private int clickExtraData;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridImageView);
        gap = (int) ta.getDimension(R.styleable.NineGridImageView_imgGap, 0);
        // MATCH_PARENT is used as the "no fixed single size" marker, which sends a lone image
        // through the normal grid sizing.
        singleImgSize = ta.getDimensionPixelSize(R.styleable.NineGridImageView_singleImgSize, ViewGroup.LayoutParams.MATCH_PARENT);
        showStyle = ta.getInt(R.styleable.NineGridImageView_showStyle, NineGridImageView.STYLE_GRID);
        // Defaults to 9; 0 or less turns the cap off in setImagesData.
        maxSize = ta.getInt(R.styleable.NineGridImageView_maxSize, 9);
        ta.recycle();
    }

    public NineGridImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = widthSize - getPaddingLeft() - getPaddingRight();
        int totalHeight;
        // No data yet: the view is measured as a square of the given width.
        if (imageList == null || imageList.size() <= 0) {
            totalHeight = widthSize;
        } else {
            if (imageList.size() == 1 && singleImgSize != ViewGroup.LayoutParams.MATCH_PARENT) {
                imageSize = Math.min(singleImgSize, totalWidth);
                // A lone sized image is 3:4; e.g. singleImgSize 300, width 900, no padding gives
                // imageSize 300 and height 300/3*4 = 400. The division by 3 happens first, so 301
                // also gives 400.
                totalHeight = (imageSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom()) / 3 * 4;
            } else {
                // Cells share the width after the gaps; e.g. width 920, gap 10, 3 columns gives
                // (920-20)/3 = 300, and 5 images in 2 rows give a height of 300*2+10 = 610 plus
                // padding.
                imageSize = (totalWidth - gap * (columnCount - 1)) / columnCount;
                totalHeight = imageSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(widthSize, totalHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutImages();
    }

    /**
     * 父容器确定每个子view的位置
     */
    private void layoutImages() {
        if (imageList == null)
            return;
        int singleHeight = imageSize;
        final int length = imageList.size();
        for (int i = 0; i < length; i++) {
            // setImagesData adds or removes children to match the list before storing it; each
            // child must be a GridImageView.
            GridImageView iv = (GridImageView) getChildAt(i);
            // Fills row by row; e.g. i = 4 with 3 columns lands in row 1, column 1.
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = getPaddingLeft() + columnNum * (singleHeight + gap);
            int top = getPaddingTop() + rowNum * (singleHeight + gap);
            int right = left + singleHeight;
            int bottom = top + singleHeight;
            // A lone image with singleImgSize set is 3:4, with a height of 4/3 of its width, matching onMeasure.
            if (length == 1 && singleImgSize != ViewGroup.LayoutParams.MATCH_PARENT) {
                //noinspection SuspiciousNameCombination
                bottom = top + singleHeight / 3 * 4;
            }
            iv.layout(left, top, right, bottom);
            // Runs on every layout pass, so the adapter is asked to display each item again
            // whenever this view is laid out.
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), iv, imageList.get(i), extraData);
            }
        }
    }

    /**
     * Stores the extras and shows the images in datas, hiding this view when datas is null or
     * empty; it then reuses or creates children to match and requests a new layout.
     */
    public void setImagesData(List<T> datas, int extraData, int clickExtraData) {
        this.extraData = extraData;
        this.clickExtraData = clickExtraData;
        if (datas == null || datas.isEmpty()) {
            /* 没有图片时不显示 */
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A maxSize of 0 or less means no cap.
        if (maxSize > 0) {
            if (datas.size() > maxSize) {
                // subList is a view backed by the caller's list, so later changes to that list
                // show through here.
                datas = datas.subList(0, maxSize);
            }
        }
        int[] rc = calculateRowsAndColumns(datas.size(), showStyle);
        rowCount = rc[0];
        columnCount = rc[1];
        // The previous list's size equals the current child count, so the difference tells how
        // many children to add or drop.
        int oldViewCount = imageList == null ? 0 : imageList.size();
        int newViewCount = datas.size();
        if (oldViewCount > newViewCount) {
            // Drops the trailing children; their views stay cached in imageViews.
            removeViews(newViewCount, oldViewCount - newViewCount);
        } else if (oldViewCount < newViewCount) {
            for (int i = oldViewCount; i < newViewCount; i++) {
                ImageView iv = getImageView(i);
                if (iv == null) {
                    // With no adapter, children added so far stay, but imageList and the layout
                    // request are skipped.
                    return;
                }
                addView(iv, generateDefaultLayoutParams());
            }
        }
        this.imageList = datas;
        requestLayout();
    }

    /**
     * Returns the cached view for position, or creates one through the adapter, caches it at that
     * same index and gives it a click listener.
     */
    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        } else {
            if (adapter != null) {
                ImageView iv = adapter.createImageView(getContext());
                imageViews.add(iv);

                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the adapter and imageList fields at click time, so a tap reports
                        // the current list and index.
                        adapter.onItemImageClick(getContext(), position, imageList, clickExtraData);
                    }
                });
                return iv;
            } else {
                Log.e("NineGirdImageView", "Your must set a NineGridImageViewAdapter for NineGirdImageView");
                return null;
            }
        }
    }

    /**
     * 根据图片的个数和显示的样式计算宫格的行数和列数
     */
    protected static int[] calculateRowsAndColumns(int imagesLength, int showStyle) {
        int[] a = new int[2];
        int rows;
        if (showStyle == STYLE_FILL) {
            if (imagesLength < 3) {
                rows = 1;
                a[0] = rows;
                a[1] = imagesLength;
            } else if (imagesLength <= 4) {
                rows = 2;
                a[0] = rows;
                a[1] = 2;
            } else {
                // Rounds up; e.g. 7 images give 7/3 = 2 plus 1 for the remainder, so 3 rows.
                rows = imagesLength / 3 + (imagesLength % 3 == 0 ? 0 : 1);
                a[0] = rows;
                a[1] = 3;
            }
        } else {
            rows = imagesLength / 3 + (imagesLength % 3 == 0 ? 0 : 1);
            a[0] = rows;
            a[1] = 3;
        }
        return a;
    }

    /**
     * Used when views are created and displayed; views already made keep the view type of the
     * adapter that created them.
     */
    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * These setters do not request layout; showStyle and maxSize take effect only on the next
     * setImagesData.
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setSingleImgSize(int singleImgSize) {
        this.singleImgSize = singleImgSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
