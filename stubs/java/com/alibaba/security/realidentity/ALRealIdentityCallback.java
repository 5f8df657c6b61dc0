// Stand-in for the Aliyun face verification SDK (com.alibaba.security.realidentity), not served:
// the end of a cloud verification.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {

    void onAuditResult(ALRealIdentityResult result, String msg);
}
