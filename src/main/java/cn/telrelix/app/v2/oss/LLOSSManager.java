/*
 * Uploads files or byte arrays to Alibaba Cloud OSS and fetches object metadata, all through one
 * static client built on first use. Every upload builds a PutObjectRequest and passes it to
 * buildMetadata, which attaches a Base64 MD5 of the same content and an optional content type. The
 * request is then sent either synchronously with putObject or asynchronously with asyncPutObject.
 * The shorter overloads forward to a fuller one, passing null for the missing media type or
 * progress callback. The client uses the Beijing endpoint and takes its credentials from
 * LLOSSFCProvider.
 */
package cn.telrelix.app.v2.oss;

import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;

public class LLOSSManager {

  /**
   * Declared volatile so that a thread passing the unlocked null check in getOssClient sees a
   * fully constructed client, not one still being built.
   */
  private volatile static OSS client;

  /**
   * Uses double-checked locking. The outer check skips the lock once the client exists. The inner
   * check stops two threads that both saw null from each building a client.
   */
  public static OSS getOssClient() {
    if (client == null) {
      synchronized (LLOSSManager.class) {
        if (client == null) {
          ClientConfiguration config = new ClientConfiguration();
          // Timeouts are in milliseconds: 15 * 1000 = 15000, giving 15 seconds for both connecting
          // and socket reads. At most 5 requests run at once.
          config.setConnectionTimeout(15 * 1000);
          config.setSocketTimeout(15 * 1000);
          config.setMaxConcurrentRequest(5);

          client = new OSSClient(MyApplication.getInstance(), "oss-cn-beijing.aliyuncs.com", LLOSSFCProvider.getInstance(),
            config);
        }
      }
    }
    return client;
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so either value for md5 or mediaType
   * leaves that header unset. The metadata is attached to the request and also returned to the
   * caller.
   */
  public static ObjectMetadata buildMetadata(PutObjectRequest request, String md5, String mediaType) {
    ObjectMetadata metadata = new ObjectMetadata();
    if (!TextUtils.isEmpty(mediaType)) {
      metadata.setContentType(mediaType);
    }
    if (!TextUtils.isEmpty(md5)) {
      metadata.setContentMD5(md5);
    }
    request.setMetadata(metadata);
    return metadata;
  }

  public static PutObjectResult uploadBytes(String bucketName, String objectKey, byte[] bytes,
                                            String mediaType)
    throws ClientException, ServiceException {
    PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, bytes);
    // The MD5 is taken over the exact bytes being sent. This lets the server compare it with the
    // received body as the HTTP Content-MD5 header defines.
    buildMetadata(request, BinaryUtil.calculateBase64Md5(bytes), mediaType);
    return getOssClient().putObject(request);
  }

  public static PutObjectResult uploadFile(String bucketName, String objectKey, String filePath)
    throws ClientException, ServiceException, IOException {
    // The null media type is skipped by buildMetadata, so no content type is set here.
    return uploadFile(bucketName, objectKey, filePath, null);
  }

  public static PutObjectResult uploadFile(String bucketName, String objectKey, String filePath,
                                           String mediaType)
    throws ClientException, ServiceException, IOException {
    PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, filePath);
    // Hashing reads the whole file before the upload reads it again. A read failure at this point
    // surfaces as IOException before any request is made.
    buildMetadata(request, BinaryUtil.calculateBase64Md5(filePath), mediaType);
    return getOssClient().putObject(request);
  }

  public static OSSAsyncTask<PutObjectResult> asyncUploadFile(String bucketName, String objectKey,
                                                              String filePath,
                                                              OSSProgressCallback<PutObjectRequest> progressCallback,
                                                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    throws IOException {
    // Forwards with a null media type, so only the MD5 metadata is set.
    return asyncUploadFile(bucketName, objectKey, filePath, null, progressCallback,
      completedCallback);
  }

  public static OSSAsyncTask<PutObjectResult> asyncUploadFile(String bucketName, String objectKey,
                                                              String filePath, String mediaType,
                                                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    throws IOException {
    // Forwards with a null progress callback, so no progress is reported.
    return asyncUploadFile(bucketName, objectKey, filePath, mediaType, null, completedCallback);
  }

  public static OSSAsyncTask<PutObjectResult> asyncUploadFile(String bucketName, String objectKey,
                                                              String filePath, String mediaType,
                                                              OSSProgressCallback<PutObjectRequest>
                                                                progressCallback,
                                                              OSSCompletedCallback<PutObjectRequest, PutObjectResult>
                                                                completedCallback)
    throws IOException {
    PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, filePath);
    buildMetadata(request, BinaryUtil.calculateBase64Md5(filePath), mediaType);
    // The progress callback is attached only when one is given. Otherwise the request keeps
    // whatever default it has.
    if (progressCallback != null) {
      request.setProgressCallback(progressCallback);
    }
    // Returns right after queuing the request. The result or failure arrives through
    // completedCallback, and the returned task lets the caller cancel or wait for it.
    return getOssClient().asyncPutObject(request, completedCallback);
  }

  public static OSSAsyncTask<PutObjectResult> asyncUploadBytes(String bucketName, String objectKey,
                                                               byte[] bytes, String mediaType,
                                                               OSSProgressCallback<PutObjectRequest> progressCallback,
                                                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback)
    throws IOException {
    // Same as the file variant, but the MD5 is computed from the in-memory array rather than by
    // reading a path.
    PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, bytes);
    buildMetadata(request, BinaryUtil.calculateBase64Md5(bytes), mediaType);
    if (progressCallback != null) {
      request.setProgressCallback(progressCallback);
    }
    return getOssClient().asyncPutObject(request, completedCallback);
  }

  public static OSSAsyncTask asyncHeadObject2(String bucket, String objectKey,
                                              OSSCompletedCallback<HeadObjectRequest, HeadObjectResult> listener) {
    // A HEAD request returns the object's metadata without its body. The result or error reaches
    // listener asynchronously.
    HeadObjectRequest request = new HeadObjectRequest(bucket, objectKey);
    return getOssClient().asyncHeadObject(request, listener);
  }
}
