// Stand-in for the Aliyun one-click login SDK (com.mobile.auth.gatewayauth), not served: wires the
// views of a custom auth page layout once it is inflated.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    /** The inflated custom layout; the auth page never opens here, so it stays null. */
    View rootView;

    public abstract void onViewCreated(View view);

    public <T extends View> T findViewById(int id) {
        return null == rootView ? null : rootView.findViewById(id);
    }
}
