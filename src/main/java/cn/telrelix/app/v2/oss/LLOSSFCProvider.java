/*
 * Supplies the federation credential provider that LLOSSManager hands to its OSS client. There is
 * one shared instance, created lazily in a static nested holder class.
 */
package cn.telrelix.app.v2.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class LLOSSFCProvider extends OSSFederationCredentialProvider {

  private LLOSSFCProvider() {
    super();
  }

  public static synchronized LLOSSFCProvider getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * The JVM initializes this holder class only when getInstance first reads the field. Class
   * initialization runs once under the JVM's init lock, so exactly one provider is built, with no
   * explicit locking.
   */
  private static class SingletonHolder{
    private static final LLOSSFCProvider instance;

    static {
      instance = new LLOSSFCProvider();
    }

  }

  @Override
  public OSSFederationToken getFederationToken() throws ClientException {
    return null;
  }
}
