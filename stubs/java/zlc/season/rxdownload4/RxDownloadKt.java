// Stand-in for RxDownload4 (zlc.season.rxdownload4): downloads a task's URL with OkHttp into its
// save path on the io scheduler, emitting the progress as the file is written.
package zlc.season.rxdownload4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.task.Task;

/**
 * Each subscription makes one whole-file request with no resume. LATEST backpressure lets a slow
 * subscriber see only the newest progress.
 */
public final class RxDownloadKt {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private RxDownloadKt() {
    }

    public static Flowable<Progress> download(final Task task) {
        return Flowable.<Progress>create(emitter -> {
            Request request = new Request.Builder().url(task.getUrl()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + task.getUrl());
                }
                long total = body.contentLength();
                File dir = new File(task.getSavePath());
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File target = new File(dir, task.getSaveName());
                File partial = new File(dir, task.getSaveName() + ".download");
                long written = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1 && !emitter.isCancelled()) {
                        out.write(buffer, 0, n);
                        written += n;
                        if (written != total) {
                            // The full count is sent once the file is in place.
                            emitter.onNext(new Progress(written, total));
                        }
                    }
                }
                // A cancelled download deletes its partial file and ends without completion or
                // error.
                if (emitter.isCancelled()) {
                    partial.delete();
                    return;
                }
                if (!partial.renameTo(target)) {
                    throw new IOException("cannot move download to " + target);
                }
                // When the server gives no length, the written count serves as the total, so the
                // last item reads as complete.
                emitter.onNext(new Progress(written, total < 0 ? written : total));
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }
}
