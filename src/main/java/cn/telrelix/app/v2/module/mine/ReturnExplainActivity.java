/*
 * Static screen showing the return instructions: it inflates act_retrun_explain, sets the title
 * bar text from the return_instructions string and makes the back button finish the activity,
 * while isDark returns true to BaseActivity.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActRetrunExplainBinding;

import com.belraren.common.base.ui.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

 @Route(path = RoutConstants.Activity.RETURN_EXPLAIN_ACTIVITY)
 public class ReturnExplainActivity extends BaseActivity<ActRetrunExplainBinding> {
     @Override
     public int getLayoutId() {
         return R.layout.act_retrun_explain;
     }
 
     @Override
     public void initData(Bundle savedInstanceState) {
         getBinding().titleBar.titleText.setText(R.string.return_instructions);
         getBinding().titleBar.back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });
     }
 
     @Override
     protected boolean isDark() {
         return true;
     }
 }
