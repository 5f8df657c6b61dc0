// Stand-in for an unidentified device-risk SDK (com.sdk.engine), not served.
package com.sdk.engine;

public interface RiskCallBack {

    void onFinish(RiskInfo riskInfo);
}
