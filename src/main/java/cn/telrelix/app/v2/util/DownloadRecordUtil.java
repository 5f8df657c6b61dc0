/*
 * Maps an audio URL to a cached local file, downloading it with rxdownload4 when it is absent, and
 * reports what to play through a CompleteListener. startDownLoad takes the file name from the last
 * path segment up to its first dot. It asks FileDirUtil.getAudioFile for that name's location,
 * then hands back either the existing file's path or, after a download finishes, the same path.
 * removeFile deletes the cached audio for the current user's id, but only when that user has a
 * non-empty voice value.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

public class DownloadRecordUtil {

    private static DownloadRecordUtil mInstance;

    /**
     * Double-checked lazy creation gives callers one shared instance.
     */
    public static DownloadRecordUtil getInstance() {
        if (mInstance == null) {
            synchronized (DownloadRecordUtil.class) {
                if (mInstance == null) {
                    mInstance = new DownloadRecordUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The listener always receives either a playable path or, when the name cannot be parsed or the
     * download fails, the raw url itself.
     */
    public void startDownLoad(String url,CompleteListener completeListener) {
        // An empty or null url is passed straight back, so the listener may receive null.
        if (TextUtils.isEmpty(url)) {
            completeListener.onStartPlay(url);
            return;
        }

        String[] strList = url.split("/");

        // split drops trailing empty strings, so a url of only slashes such as "///" yields an
        // empty array and is passed back unchanged.
        if (strList.length <= 0) {
            completeListener.onStartPlay(url);
            return;
        }

        // Example: ".../voice/abc.mp3" gives "abc.mp3"; query strings are not removed, so they
        // stay part of the name.
        String fileName = strList[strList.length - 1];

        String[] names = fileName.split("\\.");

        // A segment made only of dots, such as ".", splits into an empty array.
        if (names.length <= 0) {
            completeListener.onStartPlay(url);
            return;
        }

        // Only the text before the first dot is used, so "a.b.mp3" and "a.c.wav" map to the same
        // cached file "a".
        String name = names[0];
        // getAudioFile creates a directory named after name and returns a same-named file inside
        // it. The parent path and name therefore describe exactly the location reported as
        // audioPath.
        File file = FileDirUtil.getAudioFile(name);

        String saveName = name;
        String saveFilePath = file.getParent();
        String audioPath = file.getAbsolutePath();
        // An existing file is reported at once without checking its contents.
        if (file.exists()) {
            completeListener.onStartPlay(audioPath);
        } else {
            // observeOn moves callbacks to the Android main thread, so the listener runs on the UI
            // thread.
            RxDownloadKt.download(new Task(url, saveName, saveName, saveFilePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Progress>() {
                        @Override
                        public void accept(Progress progress) throws Exception {
                            // Completion is detected by the downloaded size reaching the total
                            // size. If the download fails, the listener receives the raw url.
                            if (progress.getDownloadSize() == progress.getTotalSize()) {//下载完成
                                completeListener.onStartPlay(audioPath);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            completeListener.onStartPlay(url);
                        }
                    }, new Action() {
                        // Completion needs no handling here because the progress callback already
                        // reports the finished file.
                        @Override
                        public void run() throws Exception {
                        }
                    });
        }
    }

    /**
     * Keyed by userInfo.id rather than by a name parsed from the voice url. It therefore removes
     * only audio cached under the user's id.
     */
    public void removeFile() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.voice)) {
                File file = FileDirUtil.getAudioFile(userInfo.id);
                String filePath = file.getParent();
                String filePath2 = file.getAbsolutePath();
                if (file.exists()) {
                    FileUtils.deleteFile(file);
                }
            }
        }
    }
}
