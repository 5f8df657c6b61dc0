/*
 * Builds a profile header for a one-to-one chat, showing age, height, weight, a self-introduction,
 * authentication badges and a horizontal strip of photos. Each constructor inflates the same
 * layout, caches its child views and attaches an adapter that wraps anchorUserPhotoList, so
 * setPhotoList refills that shared list in place and then notifies the adapter. setUserInfo fills
 * the text fields and derives the age from a birth date string through getAgeByBirth.
 * setAnchorUserId installs the tap handler that opens a full-screen preview of the photos.
 */
package com.netease.nim.uikit.business.session.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.BaseApplication;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.AnchorUserPhotoAdapter;
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideEngine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class P2PUserInfoView extends LinearLayout {
    /**
     * Backing list shared by reference with the adapter; it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<String> anchorUserPhotoList = new ArrayList<>();
    private TextView tvAge, tvHeight, tvWeight, tvSlogan;
    private RoundRelativeLayout rrlHintChat;
    private ImageView ivLeft;
    private TextView tvHintContent, ivRealName, ivAuthenticateSelf;
    private LinearLayout llAuthGroup;
    private AnchorUserPhotoAdapter adapter;

    Context mContext;

    /**
     * All three constructors do identical work, so any change to the view lookup or the photo list
     * setup must be copied into each of them.
     */
    public P2PUserInfoView(Context context) {
        super(context);
        View v = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = (TextView) v.findViewById(R.id.tv_age);
        tvHeight = (TextView) v.findViewById(R.id.tv_height);
        tvWeight = (TextView) v.findViewById(R.id.tv_weight);
        tvSlogan = (TextView) v.findViewById(R.id.tv_slogan);
        rrlHintChat = (RoundRelativeLayout) v.findViewById(R.id.rrl_hint_chat);
        ivLeft = (ImageView) v.findViewById(R.id.iv_left);
        tvHintContent = (TextView) v.findViewById(R.id.tv_hint_content);

        llAuthGroup = (LinearLayout) v.findViewById(R.id.ll_auth_group);
        ivRealName = (TextView) v.findViewById(R.id.iv_real_name);
        ivAuthenticateSelf = (TextView) v.findViewById(R.id.iv_authenticate_self);

        RecyclerView rvPhotoList = (RecyclerView) v.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);

        mContext = context;
    }

    public P2PUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = (TextView) v.findViewById(R.id.tv_age);
        tvHeight = (TextView) v.findViewById(R.id.tv_height);
        tvWeight = (TextView) v.findViewById(R.id.tv_weight);
        tvSlogan = (TextView) v.findViewById(R.id.tv_slogan);

        rrlHintChat = (RoundRelativeLayout) v.findViewById(R.id.rrl_hint_chat);
        ivLeft = (ImageView) v.findViewById(R.id.iv_left);
        tvHintContent = (TextView) v.findViewById(R.id.tv_hint_content);

        llAuthGroup = (LinearLayout) v.findViewById(R.id.ll_auth_group);
        ivRealName = (TextView) v.findViewById(R.id.iv_real_name);
        ivAuthenticateSelf = (TextView) v.findViewById(R.id.iv_authenticate_self);

        RecyclerView rvPhotoList = (RecyclerView) v.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);


        mContext = context;
    }

    public P2PUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = inflate(getContext(), R.layout.nim_message_header_view, this);
        tvAge = (TextView) v.findViewById(R.id.tv_age);
        tvHeight = (TextView) v.findViewById(R.id.tv_height);
        tvWeight = (TextView) v.findViewById(R.id.tv_weight);
        tvSlogan = (TextView) v.findViewById(R.id.tv_slogan);

        rrlHintChat = (RoundRelativeLayout) v.findViewById(R.id.rrl_hint_chat);
        ivLeft = (ImageView) v.findViewById(R.id.iv_left);
        tvHintContent = (TextView) v.findViewById(R.id.tv_hint_content);

        llAuthGroup = (LinearLayout) v.findViewById(R.id.ll_auth_group);
        ivRealName = (TextView) v.findViewById(R.id.iv_real_name);
        ivAuthenticateSelf = (TextView) v.findViewById(R.id.iv_authenticate_self);

        RecyclerView rvPhotoList = (RecyclerView) v.findViewById(R.id.rv_photo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotoList.setLayoutManager(linearLayoutManager);
        adapter = new AnchorUserPhotoAdapter(anchorUserPhotoList);
        rvPhotoList.setAdapter(adapter);


        mContext = context;
    }


    public void setAnchorUserId(String anchorUserId) {
        // Tapping a photo copies the current URLs into LocalMedia entries and opens the picture
        // selector's external preview at the tapped position, hosted by the application's current
        // activity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is rebuilt on each tap, so it reflects whatever setPhotoList stored
                // most recently.
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 0; i < anchorUserPhotoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(anchorUserPhotoList.get(i));
                    list.add(localMedia);
                }
                PictureSelector.create(BaseApplication.getInstance().currentActivity)
                        .setPictureStyle(null)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, list);
            }
        });
    }


    public void setPhotoList(List<String> list) {
        // Clearing and adding into the same list keeps the adapter's reference valid; a null
        // argument would throw in addAll.
        anchorUserPhotoList.clear();
        anchorUserPhotoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void setUserInfo(String birthdayStr, String height, String weight, String slogan,
                            boolean attention, boolean realNameAuthed, boolean selfAuthed) {
        // The age shown is never below 18, because getAgeByBirth clamps it and also returns 18
        // when the string cannot be parsed.
        tvAge.setText(getAgeByBirth(birthdayStr) + "岁");
        // An empty or null height hides the field instead of showing a bare unit suffix.
        if (!TextUtils.isEmpty(height)) {
            tvHeight.setText(height + "cm");
        } else {
            tvHeight.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(weight)) {
            tvWeight.setText(weight + "kg");
        } else {
            tvWeight.setVisibility(GONE);
        }

        // Without a slogan, a fixed placeholder text is shown, so the field never stays empty.
        if (!TextUtils.isEmpty(slogan)) {
            tvSlogan.setText(slogan);
        } else {
            tvSlogan.setText("暂未留下自我介绍信息");
        }

        ivRealName.setVisibility(realNameAuthed ? VISIBLE : GONE);
        ivAuthenticateSelf.setVisibility(selfAuthed ? VISIBLE : GONE);
        // The group is only ever made visible here; with neither flag set, its visibility is left
        // as it already was.
        if (realNameAuthed || selfAuthed) {
            llAuthGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * Parses a yyyy-MM-dd string and returns completed years, counting one less if today's day of
     * the year comes before the birth day of the year. For example, a birth 30 years back on day
     * 200, with today on day 150, gives 30 - 1 = 29. Results under 18, including the 0 used for a
     * future birth date, become 18, and any parse error also yields 18.
     */
    public static int getAgeByBirth(String birth) {

        int age = 0;

        try {
            // A new SimpleDateFormat is created on each call, so this static method shares no
            // formatter state between threads; a null or malformed string throws here and lands in
            // the catch, which returns 18.
            Date birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(birth);

            Calendar now = Calendar.getInstance();
            now.setTime(new Date());// 当前时间

            Calendar birthday = Calendar.getInstance();
            birthday.setTime(birthDate);

            if (birthday.after(now)) {//如果传入的时间在当前时间之后，年龄记为0
                age = 0;
            } else {
                age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
                if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) {
                    age -= 1;
                }
            }

            if (age < 18) {
                age = 18;
            }

            return age;
        } catch (Exception e) {//解析失败时返回18
            return 18;
        }
    }
}
