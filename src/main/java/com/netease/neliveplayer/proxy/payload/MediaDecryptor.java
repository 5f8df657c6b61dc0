/*
 * Checks whether a caller's key matches the key fingerprint stored in an encrypted video, and
 * fetches a decryption key from a remote service. initDecryption sends a remote FLV, a remote HLS
 * playlist or a local FLV to a reader. The FLV readers parse the header and first script tag; the
 * HLS reader saves the playlist and lets the engine parse it. Both end by comparing the lowercase
 * SHA-1 hex of the key with the stored private data and return an integer status. parseQuery must
 * run before fetchKey or requestKey, because requestKey sends the stored query and uses its time
 * and nonce to decrypt the returned transfer key into decryptionKey.
 */
package com.netease.neliveplayer.proxy.payload;

import android.net.Uri;

import com.netease.neliveplayer.NEMediaPlayerEngine;
import com.netease.neliveplayer.misc.HLSInfo;
import com.netease.neliveplayer.proxy.crypto.EncryptUtil;
import com.netease.neliveplayer.util.hash.Md5Util;
import com.netease.neliveplayer.util.log.Log2;
import com.netease.neliveplayer.util.storage.StorageDirs;
import com.netease.neliveplayer.util.storage.StorageType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaDecryptor {

    /**
     * Base64 text from the "transferKey" field of a 200 key response; it is decoded and decrypted
     * into decryptionKey.
     */
    private String transferKey;

    /**
     * Raw token query set by parseQuery; extractParam scans it and requestKey sends it as
     * transferToken.
     */
    private String queryString;
    /**
     * Values filled by parseQuery; when a key is decrypted, time must parse as a long and nonce
     * supplies the IV bytes.
     */
    private String time;
    private String nonce;
    private String algo;
    private String checksum;
    private String expire;
    private String tag;

    /**
     * Result of the last requestKey call, returned by fetchKey.
     */
    private byte[] decryptionKey;
    /**
     * Integer "code" from the last key response, 0 when the field is absent; callers can read it
     * after fetchKey.
     */
    public int keyResponseCode;
    /**
     * Set to true when requestKey hits an IOException; no method here resets it.
     */
    public boolean keyTimedOut;
    /**
     * Parses HLS playlists; initDecryption returns 4 when it is null.
     */
    private NEMediaPlayerEngine engine;

    /**
     * Leaves engine null, so initDecryption returns 4; the query and key methods still work.
     */
    public MediaDecryptor(){ }

    public MediaDecryptor(NEMediaPlayerEngine engine) {
        this.engine = engine;
    }

    /**
     * Two lowercase hex digits per byte: 0x0A gives 256+10=266, "10a", then "0a" once the leading
     * digit is dropped; 0xFF gives 511, "1ff", then "ff".
     */
    private static String toHex(byte[] bytes) {
        String result = "";

        for (int n = 0; n < bytes.length; ++n) {
            String hex = Integer.toString(256 + (bytes[n] & 0xFF), 16);
            hex = hex.substring(1);
            result += hex;
        }

        return result;
    }

    /**
     * Returns null for null input and otherwise 40 lowercase hex characters; a missing SHA-1
     * provider is rethrown as RuntimeException.
     */
    private static String sha1Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(bytes);
            return toHex(digest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Validates the inputs, then picks a checker from the URL's scheme and extension. 4 is the
     * default result for rejected input and for URLs that match no supported type.
     */
    public int initDecryption(String mrl, byte[] decryptKey)
    {
        int ret = 4;
        Log2.info("NEMediaDecryption", "initEncryption mrl: " + mrl);
        if(null == engine){
            Log2.error("NEMediaDecryption", "initEncryption engine is null!");
            return ret;
        }
        // URLs containing this host marker are refused with 4 before the key or URL is checked.
        if( mrl != null && mrl.contains(".live.126.net")){
            Log2.error("NEMediaDecryption", "直播视频不支持解密接口，请勿调用!");
            return ret;
        }

        if (decryptKey == null){
            Log2.error("NEMediaDecryption","key is null!");
            return ret;
        }

        if (mrl == null || mrl.isEmpty()) {
            Log2.error("NEMediaDecryption", "the input url is null!");
            return ret;
        }

        Uri playUri = Uri.parse(mrl);

        if (playUri.getScheme() != null) {
            if (playUri.getScheme().equalsIgnoreCase("http") ||
                    playUri.getScheme().equalsIgnoreCase("https")) {
                //check http
                if (mrl != null && mrl.contains(".flv")) {
                    // The type is detected by substring, so a URL containing both ".flv" and
                    // ".m3u8" is treated as FLV, and one with neither keeps 4.
                    ret = initHttpFlvFile(mrl, decryptKey);
                } else if (mrl != null && mrl.contains(".m3u8")) {
                    ret = initHttpHlsFile(mrl, decryptKey);
                }
            } else {
                Log2.error("NEMediaDecryption", "the protocal "+playUri.getScheme()+ " unsupport");
                return 2;
            }
        } else {
            // Only an existing local file whose path contains ".flv" is checked; any other local
            // path returns 4.
            File file = new File(mrl);
            if (mrl != null && mrl.contains(".flv") && file.exists()) {
                ret = initLocalFlvFile(mrl, decryptKey);
            }
            //do not check other video type in local
        }
        return ret;
    }


    /**
     * Downloads the playlist with a 5-second connect timeout and saves it to a file. The engine
     * parses that file, and checkHls compares its private data with the key. A non-200 response or
     * an IOException returns 4.
     */
    private int  initHttpHlsFile(String url, byte[] decryptKey) {
        Log2.info("NEMediaDecryption", "initHTTPHLSFile mrl: " + url);
        File indexFile = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            int requestCode = conn.getResponseCode();
            if (requestCode == 200) {
                InputStream in = conn.getInputStream();
                if (in != null) {
                    StorageDirs.init();
                    // The cache name is the URL's MD5 plus ".idx", so fetching the same URL again
                    // overwrites the earlier copy.
                    indexFile = new File(StorageDirs.getDir(StorageType.TYPE_FILE) + Md5Util.md5(url) + ".idx");
                    FileOutputStream out = new FileOutputStream(indexFile);
                    byte[] flvBuffer = new byte[1024];
                    int count = 0;
                    while ((count = in.read(flvBuffer)) != -1) {
                        out.write(flvBuffer, 0, count);
                    }
                    out.flush();
                    out.close();
                    conn.disconnect();

                    // The engine reads the saved file by path, so the file must be fully written
                    // and closed first.
                    HLSInfo hlsInfo = engine.hlsParseKey(indexFile.getAbsolutePath());
                    return  checkHls(hlsInfo, decryptKey);

                } else {
                    return 4;
                }
            } else {
                Log2.error("NEMediaDecryption","HttpURLConnection responseCode->" + requestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 4;

    }



    /**
     * Returns 8 if the parsed info, its version or its private data is missing, or if the version
     * is not 0. For version 0 it returns 1 when the key's SHA-1 hex matches the private data, and
     * 3 when it does not.
     */
    private int checkHls(HLSInfo hlsInfo,byte[] hlsKey) {
        if(hlsInfo == null || hlsInfo.getVersion() == null || hlsInfo.getPrivateData() == null){
            Log2.info("NEMediaDecryption", " check checkHLS error");
            return 8;
        }

        int version = 0;
        try {
            // An unparsable version leaves 0, so it is handled like version 0.
            version = Integer.parseInt(hlsInfo.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (version <= 0 && version == 0) {
            Log2.info("NEMediaDecryption", " checkHLS getSHA1Key(hlsKey).equals(privateData)");
            // String.equals is case-sensitive, so the private data must be lowercase hex to match
            // sha1Hex output.
            if (sha1Hex(hlsKey).equals(hlsInfo.getPrivateData())) {
                return 1;
            } else {
                return 3;
            }
        } else {
            return 8;
        }

    }


    /**
     * Reads the start of a local file into memory and passes it to checkFlvHeader. A missing file
     * leaves out null, so the finally block logs and returns 4.
     */
    private int initLocalFlvFile(String mrl, byte[] decryptKey) {

        File localFile = new File(mrl);
        int ret = 4;
        ByteArrayOutputStream out = null;
        InputStream in = null;
        try {
            in = new FileInputStream(localFile);
            out = new ByteArrayOutputStream();
            byte[] flvBuffer = new byte[200];
            int sum = 0;
            // Reading stops once 200 bytes are collected or the stream ends. Each read can return
            // up to 200 bytes, so a first read of 150 followed by a full read collects 350.
            while (sum < 200) {
                int count = in.read(flvBuffer);
                Log2.info("NEMediaDecryption", "initLocalFLVFile in.read result: " + count + ",sum:" + sum);
                if (count > 0) {
                    out.write(flvBuffer, 0, count);
                    sum += count;
                    if (sum > 200) {
                        break;
                    }
                } else {
                    break;
                }
            }


            byte[] meta = out.toByteArray();

            // checkFlvHeader needs more than 150 bytes, so a file that ended early yields 7 there.
            ret = checkFlvHeader(meta, decryptKey);
            try{
                out.close();
                in.close();
                return ret;
            }catch(IOException e){
                return 6;
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            // A return placed in finally takes precedence over a return from the try or catch
            // block when it is reached.
            if (out != null) {
                try {
                    out.close();
                }catch(IOException e){
                    return 6;
                }
            }else{
                Log2.error("NEMediaDecryption", "the url cannot connected");
                return ret;
            }

            if (in != null) {
                try {
                    in.close();
                }catch (IOException e){
                    return 6;
                }

            }else{
                return ret;
            }
        }


        return ret;
    }


    /**
     * Same buffering as the local reader, but over an HTTP GET with 10-second connect and read
     * timeouts. A non-200 response never opens the streams, so the finally block returns 4.
     */
    private int initHttpFlvFile(String mrl, byte[] decryptKey) {
        Log2.info("NEMediaDecryption", "initHTTPFLVFile mrl: " + mrl);
        ByteArrayOutputStream out = null;
        InputStream in = null;
        URL url;
        int ret = 4;
        try {
            url = new URL(mrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            // Only HTTP_OK (200) fills the buffer; other codes leave in and out null.
            if (code == HttpURLConnection.HTTP_OK) {
                in = conn.getInputStream();
                out = new ByteArrayOutputStream();
                byte[] flvBuffer = new byte[200];
                int sum = 0;
                while (sum < 200) {
                    int count = in.read(flvBuffer);
                    Log2.info("NEMediaDecryption", "initHTTPFLVFile in.read result: " + count + ",sum:" + sum);
                    if (count > 0) {
                        out.write(flvBuffer, 0, count);
                        sum += count;
                        if (sum > 200) {
                            break;
                        }
                    } else {
                        break;
                    }
                }

                byte[] meta = out.toByteArray();

                ret = checkFlvHeader(meta, decryptKey);

            }
        } catch (MalformedURLException e) {

            return 4;
        } catch (IOException e) {

            return 6;
        } finally {
            // When the streams were opened, they are closed here before ret is returned.
            if (out != null) {
                try {
                    out.close();
                }catch(IOException e){
                    return 6;
                }
            }else{
                Log2.error("NEMediaDecryption", "the url cannot connected");
                return ret;
            }

            if (in != null) {
                try {
                    in.close();
                }catch (IOException e){
                    return 6;
                }
            }else{
                Log2.error("NEMediaDecryption", "the url cannot connected");
                return ret;
            }
        }
        return ret;
    }

    /**
     * Checks the FLV header and the first tag, which must be an onMetaData script tag. It reads
     * the ntsversion and ntsprivatedata strings from the first two metadata entries. It returns 7
     * for any layout or bound failure, 0 when header flag bit 0x2 is clear, and otherwise the same
     * 1, 3 or 8 result as checkHls.
     */
    private int checkFlvHeader(byte[] meta, byte[] flvKey) {
        String version = null;
        String privateData = null;
        int ret = 4;
        // The fixed offsets reach byte 41, and two metadata entries follow, so 150 bytes or fewer
        // is rejected.
        if (meta.length <= 150) {
            return 7;
        }
        try {
            if (meta[0] != 'F' || meta[1] != 'L' || meta[2] != 'V') {
                Log2.error("NEMediaDecryption", "只有点播flv文件才能调用该接口");
                return 4;
            }
            // Byte 4 is the FLV header's flags byte; when its 0x2 bit is clear the key is not
            // compared and 0 is returned.
            if ((meta[4] & 0x2) != 0x2) {
                return 0;
            }

            // Byte 13 follows the 9-byte header and the 4-byte PreviousTagSize0, so it is the
            // first tag's type. Masking with 0x1F keeps the type bits, and 0x12 (18) marks a
            // script-data tag.
            if ((meta[13] & 0x1F) != 0x12) {
                return 7;
            }
            // 24-bit big-endian tag data size: bytes 00 01 2C give 300, which passes the 100
            // minimum.
            int size = (meta[14] & 0xFF) << 16;
            size |= (meta[15] & 0xFF) << 8;
            size |= meta[16] & 0xFF;

            if (size < 100) {
                return 7;
            } else {
                // Tag data starts at 24, after the 11-byte tag header; 2 is the AMF0 string marker
                // that must precede the tag name.
                byte keyType = meta[24];
                if (keyType == 2) {
                    Log2.info("NEMediaDecryption", "check keyType == 2");
                    // Two-byte name length, which must be 10 for "onMetaData"; byte 37 must be 8,
                    // the AMF0 ECMA-array marker.
                    int len = (meta[25] & 0xFF) << 8;
                    len |= (meta[26] & 0xFF);

                    // the first script tag must be "onMetaData" followed by an ECMA array
                    if (!(len == 10 && meta[27] == 'o' && meta[28] == 'n' && meta[29] == 'M' &&
                            meta[30] == 'e' && meta[31] == 't' && meta[32] == 'a' && meta[33] == 'D' &&
                            meta[34] == 'a' && meta[35] == 't' && meta[36] == 'a')
                            || meta[37] != 8) {
                        return 7;
                    }

                    // Four-byte big-endian count of array entries; fewer than two entries returns
                    // 7.
                    int objectNum = (meta[38] & 0xFF) << 24;
                    objectNum |= (meta[39] & 0xFF) << 16;
                    objectNum |= (meta[40] & 0xFF) << 8;
                    objectNum |= (meta[41] & 0xFF);
                    final int MAX_ITERATIONS = 2; // we need to maximum check 2 pair

                    if (objectNum < MAX_ITERATIONS) {
                        return 7;
                    }

                    // 42 = 24 + 1 marker byte + 2 length bytes + 10 name bytes + 1 array marker +
                    // 4 count bytes.
                    int start = 42; // start position

                    int loop = 0;
                    int offset = 0;
                    while (loop < MAX_ITERATIONS) { // we only need to check the first two pair
                        Log2.info("NEMediaDecryption", "check idx " + loop);
                        // offset is relative to start. Each bound check returns 7 rather than
                        // reading past the end of meta.
                        if (start + offset + 2 > meta.length) {
                            return 7; // read failed
                        }
                        int objectNameLength = (meta[start + offset] & 0xFF) << 8;
                        objectNameLength |= meta[start + offset + 1] & 0xFF;
                        offset += 2;
                        if (start + offset + objectNameLength > meta.length) {
                            return 7; // read failed
                        }
                        byte[] objectName = new byte[objectNameLength];
                        System.arraycopy(meta, start + offset, objectName, 0, objectNameLength);
                        offset += objectNameLength;

                        String s = new String(objectName, "UTF-8");

                        // For a first entry named "ntsversion", offset goes 0→2→12, the type byte
                        // is at 54, the length is at 55–56, and a one-byte value "0" sits at 57,
                        // ending at 58.
                        if (s.equals("ntsversion")) {
                            Log2.info("NEMediaDecryption", "check ntsversion start");

                            if (start + offset + 3 > meta.length) {
                                return 7; // read failed
                            }

                            // The value must be an AMF0 string, marker 2.
                            if (meta[start + offset] != 2) {
                                return 7; // read failed
                            }

                            int versionLength = (meta[start + offset + 1] & 0xFF) << 8;
                            versionLength |= meta[start + offset + 2] & 0xFF;
                            offset += 3;

                            // Besides fitting in meta, the version value must end by byte 100.
                            if (start + offset + versionLength > 100
                                    || start + offset + versionLength > meta.length) { //check boundary
                                return 7; // read failed
                            }

                            byte[] ntsversion = new byte[versionLength];
                            System.arraycopy(meta, start + offset, ntsversion, 0, versionLength);
                            offset += versionLength;
                            version = new String(ntsversion, "UTF-8");
                            Log2.info("NEMediaDecryption", "check ntsversion end");
                        } else if (s.equals("ntsprivatedata")) {

                            Log2.info("NEMediaDecryption", "check ntsprivatedata start");
                            if (start + offset + 3 > meta.length) {
                                return 7; // read failed
                            }
                            if (meta[start + offset] != 2) {
                                Log2.info("NEMediaDecryption", "check meta[start + offset] != 2 ENCRYPTION_META_CHECK_ERROR");
                                return 7; // read failed
                            }

                            int dataLength = (meta[start + offset + 1] & 0xFF) << 8;
                            dataLength |= meta[start + offset + 2] & 0xFF;
                            offset += 3;

                            // The private data may extend anywhere within meta; only the buffer
                            // length bounds it.
                            if (start + offset + dataLength > meta.length) { //check boundary
                                return 7; // read failed
                            }

                            byte[] data = new byte[dataLength];
                            System.arraycopy(meta, start + offset, data, 0, dataLength);
                            offset += dataLength;
                            try{
                                privateData = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                Log2.info("NEMediaDecryption", "check " + e.toString());
                            }

                            Log2.info("NEMediaDecryption", "check ntsprivatedata end");
                        }
                        // The loop counts every entry, so exactly two names are read, or it
                        // returns 7 earlier.
                        loop++;
                    }
                    // A missing ntsversion leaves npVersion at 0.
                    int npVersion = 0;
                    if (version != null) {
                        try {
                            // An unparsable version leaves npVersion at 0, as in checkHls.
                            npVersion = Integer.parseInt(version);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        Log2.info("NEMediaDecryption", "check version = " + npVersion);
                    }
                    if (npVersion <= 0 && npVersion == 0) {
                        Log2.info("NEMediaDecryption", " check getSHA1Key(flvKey).equals(privateData)");
                        // If ntsprivatedata was not among the first two entries, privateData is
                        // still null, equals returns false, and the result is 3.
                        if (sha1Hex(flvKey).equals(privateData)) {
                            ret = 1;
                        } else {
                            ret = 3;
                        }
                    } else {
                        ret = 8;
                    }
                } else {
                    ret = 7;
                }
            }
        } catch (IOException e) {
            return 6;
        }
        return ret;
    }


    /**
     * Returns the text between the first occurrence of param and the next '&', or up to the end of
     * the query. With query "time=123&nonce=ab", the loop stops with end at 9 and the substring
     * from 5 to 8 is "123". Returns null when param is absent. queryString must already be set by
     * parseQuery.
     */
    public String extractParam(String param) {
        String value;

        int idx = queryString.indexOf(param);

        if (idx != -1) {
            String find = queryString.substring(idx);
            char ch = find.charAt(0);
            if(find.indexOf('&') == -1)
                value = find.substring(param.length());
            else {
                int end = 0;
                // end is one past the '&' when the loop exits, so end - 1 excludes it.
                while(ch != '&') {
                    ch = find.charAt(end++);
                }
                value = find.substring(param.length(), end - 1);
            }
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Stores the query, then extracts the six parameters in order. It returns -1 at the first
     * missing one, leaving the fields extracted before it set.
     */
    public int parseQuery(String query) {
        queryString = query;

        time = extractParam("time=");
        if (time == null) {
            return -1;
        }
        nonce = extractParam("nonce=");
        if (nonce == null) {
            return -1;
        }
        algo = extractParam("algo=");
        if (algo == null) {
            return -1;
        }
        checksum = extractParam("checksum=");
        if (checksum == null) {
            return -1;
        }
        tag = extractParam("tag=");
        if(tag == null){
            return -1;
        }
        expire = extractParam("expire=");
        if(expire == null){
            return -1;
        }

        return 0;
    }

    /**
     * Runs requestKey and swallows any exception. It returns whatever decryptionKey then holds.
     */
    public byte[] fetchKey(String accid, String token, String appKey) {
        try {
            requestKey(accid, token, appKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptionKey;
    }

    // reads the whole stream into one string
    static private String readStream(InputStream is) {
        // "\\A" matches only the start of input, so the whole stream is one token decoded with the
        // platform default charset; an empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Posts the stored query as the JSON field transferToken, with accid, Token and AppKey headers
     * and a 2-second connect timeout. On code 200 it decrypts the returned transfer key into
     * decryptionKey. The nonce and time from parseQuery are needed there; without them the
     * catch-all handler sets decryptionKey to null.
     */
    public void requestKey(String accid, String token, String appKey) {
        try {
            URL url = new URL("https://vcloud.163.com//app/vod/encrypt/getKey");
            HttpURLConnection httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setConnectTimeout(2000);
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            httpConnection.setRequestMethod("POST");
            httpConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpConnection.setRequestProperty("accid",accid);
            httpConnection.setRequestProperty("Token",token);
            httpConnection.setRequestProperty("AppKey",appKey);

            JSONObject jsStr = new JSONObject();
            try {
                jsStr.put("transferToken", queryString);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String jsParamStr = jsStr.toString();
           // JSONObject.toString escapes '/' as "\/"; this restores plain slashes so the token is
           // sent as written.
           jsParamStr = jsParamStr.replace("\\/", "/");

            OutputStream os = httpConnection.getOutputStream();
            os.write(jsParamStr.getBytes());

            InputStream in = httpConnection.getInputStream();
            String response = readStream(in);
            if (response == null) {
                Log2.error("NEMediaDecryption", "get key response is null");
                decryptionKey = null;
                return;
            }

            JSONObject jObject = new JSONObject(response);

            // optInt gives 0 when "code" is missing or not numeric, which reaches the default
            // branch.
            keyResponseCode  = jObject.optInt("code");
            Log2.info("NEMediaDecryption", "code = "+keyResponseCode);

            if (keyResponseCode != 200)
                Log2.info("NEMediaDecryption", "msg: " + jObject.optString("msg"));

            // Each listed error code logs a message and returns from the method.
            switch (keyResponseCode) {
                case 400:
                    Log2.error("NEMediaDecryption", "请求报文格式错误，报文构造不正确或者没有完整发送");
                    decryptionKey = null;
                    return;

                case 700:
                    Log2.error("NEMediaDecryption", "服务器内部出现错误，请稍后重试或者将完整错误信息发送给客服人员帮忙解决");
                    decryptionKey = null;
                    return;

                case 710:
                    Log2.error("NEMediaDecryption", "权限认证失败，请参考文档中的接口鉴权部分");
                    decryptionKey = null;
                    return;

                case 711:
                    Log2.error("NEMediaDecryption", "请求参数非法");
                    this.transferKey = null;
                    return;

                case 720:
                    Log2.error("NEMediaDecryption", "访问失败，余额不足");
                    decryptionKey = null;
                    return;

                case 721:
                    Log2.error("NEMediaDecryption", "服务未开通，请前往开通页面申请服务开通");
                    decryptionKey = null;
                    return;

                case 722:
                    Log2.error("NEMediaDecryption", "服务开通审核中，请联系客服人员开通服务");
                    decryptionKey = null;
                    return;

                case 723:
                    Log2.error("NEMediaDecryption", "请求的次数超过了配额限制");
                    decryptionKey = null;
                    return;

                case 724:
                    Log2.error("NEMediaDecryption", "transferToken无效");
                    decryptionKey = null;
                    return;

                case 727:
                    Log2.error("NEMediaDecryption", "accid参数或token参数错误");
                    decryptionKey = null;
                    return;

                case 200:
                    String str = jObject.optString("ret");
                    if (str == null) {
                        return;
                    }

                    // optString gives "" for a missing "ret", and parsing "" as JSON throws
                    // JSONException, which the catch-all handler turns into a null decryptionKey.
                    transferKey = (new JSONObject(str)).optString("transferKey");

                    PayloadDecryptor decryptor = new PayloadDecryptor();
                    new EncryptUtil();
                    // The nonce bytes use the platform default charset, and a non-numeric time
                    // throws NumberFormatException, which is caught below.
                    byte[] ivBytes = nonce.getBytes();
                    long timeVal = Long.parseLong(time);
                    decryptionKey = decryptor.decrypt(EncryptUtil.base64Decode(transferKey), ivBytes, timeVal);
                    break;

                default:
                    decryptionKey = null;
                    break;
            }
            in.close();
            httpConnection.disconnect();
        } catch (IOException e) {
            // This also covers read timeouts and HTTP error codes, since getInputStream throws
            // IOException for those.
            Log2.error("NEMediaDecryption", "get key timeout");
            keyTimedOut = true;
            decryptionKey = null;
        } catch (Exception e) {
            // Any other failure, such as bad JSON or a decryption error, clears the key without
            // setting keyTimedOut.
            decryptionKey = null;
        }
    }

}
