// Stand-in for the Aliyun face verification SDK (com.alibaba.security.realidentity), not served.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
