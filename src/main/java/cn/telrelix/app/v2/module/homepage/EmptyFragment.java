/*
 * A blank page available by route: it supplies only its layout, and both its data start-up and its
 * update hooks do nothing.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentEmptyBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belraren.common.base.ui.BaseFragment;

@Route(path = "/fragment/EmptyFragment")
public class EmptyFragment extends BaseFragment<FragmentEmptyBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void updateData() {

    }

}
