// Stand-in for the Alipay SDK's web payment screen (a payment service, not rebuilt here): the app
// only checks whether it is on top; nothing starts it.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
