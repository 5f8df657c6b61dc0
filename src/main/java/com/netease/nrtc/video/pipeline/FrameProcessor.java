/*
 * Runs each submitted frame through the registered stages on a dedicated task thread and hands the
 * final output to processFrame. submitFrame gates frames with a FrameLimiter and takes one
 * reference each on the frame and its FrameInfo; runStages gives back all three when processing
 * ends. The stage list is guarded by the instance lock and copied for every run, so a stage added
 * concurrently takes effect from the next frame.
 */
package com.netease.nrtc.video.pipeline;

import com.netease.nrtc.sdk.video.VideoFrame;
import com.netease.nrtc.utility.FrameLimiter;
import com.netease.nrtc.video.channel.TaskRunner;
import com.netease.nrtc.video.channel.VideoSendChannel;

import java.util.LinkedList;
import java.util.List;

public abstract class FrameProcessor {

    private List<Stage> stages = new LinkedList<>();
    private ThreadLocal<List<Stage>> threadStages = new ThreadLocal<>();
    private FrameLimiter limiter = new FrameLimiter();

    private final TaskRunner processChannel = new TaskRunner("nrtc_v_process");

    protected FrameProcessor() {
        processChannel.start();
    }

    public abstract void processFrame(FrameInfo frameInfo, VideoFrame frame);

    public final void submitFrame(FrameInfo frameInfo, VideoFrame frame, VideoSendChannel sender) {
        if (!limiter.tryAcquire()) {
            sender.statistics.onFrameDropped();
            return;
        }
        frame.retain();
        frameInfo.refCounter.retain();
        // If the task cannot be posted, the references and limiter permit taken above are returned
        // at once.
        if (!processChannel.post(() -> runStages(frame, frameInfo))) {
            frame.release();
            frameInfo.refCounter.release();
            limiter.release();
        }
    }

    private void runStages(VideoFrame frame, FrameInfo frameInfo) {
        VideoFrame lastFrame = frame;
        List<Stage> stageList = threadStages.get();
        if (stageList == null) {
            stageList = new LinkedList<>();
            threadStages.set(stageList);
        }
        // Copying into a thread-local list keeps iteration outside the lock without allocating a
        // list per frame; the list is cleared at the end.
        synchronized (this) {
            stageList.addAll(stages);
        }
        int stageCount = stageList.size();
        if (stageCount > 0) {
            for (int i = 0; i < stageCount; i++) {
                VideoFrame newFrame = stageList.get(i).process(frameInfo, lastFrame);
                // A stage may return its input; this retain balances the release of lastFrame
                // below so the frame survives as the next input. With one stage returning its
                // input, the count goes +1, then -1 after processFrame, then -1 for lastFrame,
                // undoing the reference from submitFrame.
                if (lastFrame == newFrame) {
                    lastFrame.retain();
                }
                if (i == stageCount - 1) {
                    processFrame(frameInfo, newFrame);
                    newFrame.release();
                }
                lastFrame.release();
                lastFrame = newFrame;
            }
        } else {
            processFrame(frameInfo, lastFrame);
            lastFrame.release();
        }
        frameInfo.refCounter.release();
        limiter.release();
        stageList.clear();
    }

    public final void addStage(Stage stage) {
        synchronized (this) {
            stages.add(stage);
        }
    }

    public final void start() {
        processChannel.post(this::stop);
    }

    private void stop() {
        synchronized (this) {
            for (int i = 0; i < stages.size(); i++) {
                stages.get(i).release();
            }
            stages.clear();
        }
        processChannel.quit();
    }

}
