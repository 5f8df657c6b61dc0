/*
 * Placeholder for an empty list: inflates view_list_empty into this vertical, centred LinearLayout
 * and exposes setters for a large text with an image above it and a small text with an image below
 * it. All three constructors repeat the same setup, so a change must be made in each.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;

public class ListEmptyView extends LinearLayout{

    private TextView bigTextView;
    private TextView smallTextView;

    public ListEmptyView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.view_list_empty, this);
        bigTextView = view.findViewById(R.id.tv_image_text);
        smallTextView=view.findViewById(R.id.tv_small_text);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_list_empty, this);
        bigTextView = view.findViewById(R.id.tv_image_text);
        smallTextView=view.findViewById(R.id.tv_small_text);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_list_empty, this);
        bigTextView = view.findViewById(R.id.tv_image_text);
        smallTextView=view.findViewById(R.id.tv_small_text);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setImage(int resId){
        // Puts the drawable above the big text; 0 removes it, and the left, right and bottom slots
        // are cleared.
        bigTextView.setCompoundDrawablesWithIntrinsicBounds(0,resId,0,0);
    }

    public void setImageSmall(int resId){
        // Puts the drawable below the small text and clears the other slots.
        smallTextView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,resId);
    }

    public void setBigText(int resId){
        // resId is a string resource id here, unlike in the String overload.
        bigTextView.setText(resId);
    }

    public void setBigText(String resString){
        bigTextView.setText(resString);
    }

    public void setSmallText(int resId){
        smallTextView.setText(resId);
    }

    public void setBigColor(int colorId){
        // Takes a colour value as given, not a colour resource id, which would need resolving
        // first.
        bigTextView.setTextColor(colorId);
    }

    public void setSmallColor(int colorId){
        smallTextView.setTextColor(colorId);
    }

    public void setBigSize(float size){
        // The size is in sp, the TextView default unit.
        bigTextView.setTextSize(size);
    }

}
