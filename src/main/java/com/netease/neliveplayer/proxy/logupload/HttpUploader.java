/*
 * Posts text fields and files to one URL as a single multipart/form-data request. upload() first
 * checks that there is anything to send, then sendRequest() writes the form-field parts built by
 * buildFormFieldsBody(), streams each file as its own part, closes the body with the end delimiter
 * and reports success only for HTTP 200. Any exception on the way turns into a false result, not a
 * thrown error.
 */
package com.netease.neliveplayer.proxy.logupload;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpUploader {

    private String url;
    private Map<String, String> formFields = new HashMap<String, String>();
    private Map<String, String> files = new HashMap<String, String>();

    /**
     * Entries are copied into this instance's own maps, so later changes to the caller's maps do
     * not affect the request; null maps leave them empty.
     */
    public HttpUploader(String url, Map<String, String> formFields, Map<String, String> files) {
        if (files != null) this.files.putAll(files);
        this.url = url;
        if (formFields != null) this.formFields.putAll(formFields);
    }

    /**
     * With neither fields nor files no connection is opened and the result is false.
     */
    public boolean upload() {
        boolean hasFormFields = hasFormFields();
        boolean hasFiles = hasFiles();

        if (!hasFormFields && !hasFiles) {
            return false;
        }

        return sendRequest(hasFiles, hasFormFields);
    }

    private boolean hasFormFields() {
        return formFields.size() > 0;
    }

    private boolean hasFiles() {
        return files.size() > 0;
    }

    private boolean sendRequest(boolean hasFiles, boolean hasFormFields) {

        boolean success = false;
        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {
            URL urlGet = new URL(url);
            connection = (HttpURLConnection) urlGet.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(4000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charset", "utf-8");
            connection.setRequestProperty("connection", "Keep-Alive");
            // The boundary literals written into the body below must stay in step with this header
            // value, because a multipart delimiter is two hyphens followed by the boundary;
            // changing one without the others breaks parsing on the server.
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=---------------------------7df2ad12508cc");
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());

            if (hasFormFields) {
                // String.getBytes() here uses the platform default charset, not the utf-8 named in
                // the headers.
                out.write(buildFormFieldsBody().getBytes());
            }

            if (hasFiles) {
                // Each key becomes the form field name and each value is a local file path;
                // HashMap iteration gives no fixed part order.
                for (String disposition : files.keySet()) {
                    StringBuffer contentBody = new StringBuffer("");
                    String filename = files.get(disposition);
                    String contentType = "application/octet-stream;charset=utf-8";
                    // Only the text after the last slash is sent as the filename, e.g.
                    // "/sdcard/log/a.log" becomes "a.log"; with no slash, lastIndexOf gives -1 and
                    // the whole path is used.
                    String name = filename.substring(filename.lastIndexOf("/") + 1);
                    String startBoundary = "-----------------------------7df2ad12508cc";
                    String contentDispositionString = "Content-Disposition: form-data; name=\"" + disposition + "\"; filename=\"" + name + "\"\r\n";
                    contentBody.append(startBoundary + "\r\n")
                            .append(contentDispositionString)
                            .append("Content-Type:" + contentType + "\r\n")
                            .append("\r\n");
                    out.write(contentBody.toString().getBytes());
                    FileInputStream in = new FileInputStream(new File(filename));
                    int bytes = 0;
                    // The file is copied in chunks of up to 10000 bytes, writing only the count
                    // each read actually returned.
                    byte[] bufferOut = new byte[10000];
                    while ((bytes = in.read(bufferOut)) != -1) {
                        out.write(bufferOut, 0, bytes);
                    }
                    // The CRLF ends this part's content so the next delimiter starts on its own
                    // line.
                    out.write("\r\n".getBytes());
                    in.close();
                }
            }

            // The trailing "--" marks the final delimiter; it is written even when only form
            // fields were sent.
            String endBoundary = "-----------------------------7df2ad12508cc--\r\n";
            out.write(endBoundary.getBytes());
            out.flush();
            out.close();

            // Only status 200 counts as success; the response body is drained line by line before
            // the flag is set.
            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = "";
                String json = "";
                while ((line = reader.readLine()) != null) {
                    json += line;
                }
                success = true;
            } else {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();
                if (connection != null)
                    connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Each field becomes one part with a delimiter line, a Content-Disposition header, a blank
     * line and the raw value followed by CRLF; an empty map yields an empty string.
     */
    private String buildFormFieldsBody() {

        StringBuilder postData = new StringBuilder();

        if (hasFormFields()) {
            for (String disposition : formFields.keySet()) {
                StringBuffer contentBody = new StringBuffer();
                String startBoundary = "-----------------------------7df2ad12508cc";
                String contentDispositionString = "Content-Disposition: form-data; name=\"" + disposition + "\"\r\n";
                contentBody.append(startBoundary + "\r\n")
                        .append(contentDispositionString)
                        .append("\r\n")
                        .append(formFields.get(disposition) + "\r\n");
                postData.append(contentBody.toString());
            }
        }

        return postData.toString();
    }
}
