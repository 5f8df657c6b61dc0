/*
 * Plays face-check voice prompts from raw resources on a dedicated HandlerThread, one MediaPlayer
 * at a time. a(sound) schedules playback so a new prompt waits out the time left on the previous
 * one, tracked in j (start time) and i (length in ms), and b(sound) does the loading and playing.
 * The flag c mutes everything: while set, requests return 0.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.security.common.log.RPLogging;

import java.io.IOException;
import java.util.Locale;

public final class aa implements y {
    private static final String h = "MediaService";
    protected MediaPlayer a_4;
    protected AssetFileDescriptor      d;
    protected int e;
    protected HandlerThread f;
    protected Handler g;
    protected Context b;
    private long j;
    private int i;
    protected boolean c = false;

    public aa(Context context) {
        this.b = context;
        this.f = new HandlerThread("face-sound-play-thread");
        this.f.start();
        this.g = new Handler(this.f.getLooper());
        this.a_4 = new MediaPlayer();
    }

    @Override
    public final void b() {
        // After release the field is null; b(sound) recreates a player only on SDK 19 and above,
        // so below that later prompts play nothing.
        if (this.a_4 != null) {
            try {
                this.a_4.setOnCompletionListener(null);
                this.a_4.reset();
                this.a_4.release();
                this.a_4 = null;
            } catch (Throwable t) {
                ak.b().a(t);
            }
        }

    }

    @Override
    public final void a() {
        try {
            if (this.e()) {
                this.a_4.pause();
                this.a_4.stop();
            }

            if (this.a_4 != null) {
                this.a_4.reset();
            }
        } catch (Throwable t) {
            ak.b().a(t);
        }

    }

    /**
     * Fixed millisecond interval per prompt, used as its length until playback starts and the real
     * duration replaces it; any sound not listed gets 200.
     */
    private static int c(k.a sound) {
        if (sound == k.a.POS_PITCH_UP) {
            return 1620;
        } else if (sound == k.a.MOUTH) {
            return 1350;
        } else if (sound == k.a.POS_YAW) {
            return 1600;
        } else if (sound == k.a.BLINK) {
            return 1400;
        } else if (sound == k.a.DING) {
            return 200;
        } else {
            return 200;
        }
    }

    @Override
    public final int a(final k.a sound) {
        if (this.c) {
            return 0;
        } else {
            // Time left on the previous prompt; a negative value or one above 3000 ms counts as 0.
            // Example: previous started at t=1000 with i=1400, called at t=1500, gives a 900 ms
            // delay.
            long delay = this.j + (long) this.i - System.currentTimeMillis();
            if (delay >= 0L && delay <= 3000L) {
                ;
            } else {
                delay = 0L;
            }

            // j and i move to the new prompt at once so a following call queues behind it;
            // b(sound) later overwrites both with the real start time and duration. Example: MOUTH
            // after that 900 ms delay returns 1350 + 900 = 2250.
            this.j = System.currentTimeMillis();
            this.i = c(sound);
            if (delay > 0L) {
                this.g.postDelayed(new Runnable() {
                    public final void run() {
                        aa.this.b(sound);
                    }
                }, delay);
            } else {
                this.g.post(new Runnable() {
                    public final void run() {
                        aa.this.b(sound);
                    }
                });
            }

            return (int) ((long) this.i + delay);
        }
    }

    @Override
    public final long c() {
        // Same clamp as a(sound): time left on the current prompt, or 0 when it has finished or
        // exceeds 3000 ms.
        long remaining = this.j + (long) this.i - System.currentTimeMillis();
        if (remaining >= 0L && remaining <= 3000L) {
            ;
        } else {
            remaining = 0L;
        }

        return remaining;
    }

    @Override
    public final int b(k.a sound) {
        try {
            if (this.c) {
                return 0;
            }

            this.i = c(sound);
            Context context = this.b;
            Resources resources = context.getResources();
            String baseName = sound.resourceName;
            String resourceName;
            // Outside Chinese locales the language code is appended, so a base name x becomes x_en
            // under English; a missing resource gives id 0 and nothing plays.
            if (!Locale.getDefault().getLanguage().equals(Locale.CHINA.getLanguage())) {
                resourceName = baseName + "_" + Locale.getDefault().getLanguage();
            } else {
                resourceName = baseName;
            }

            this.e = resources.getIdentifier(resourceName, "raw", context
                    .getPackageName());
            if (this.e == 0) {
                return 0;
            }

            if (Build.VERSION.SDK_INT >= 19) {
                // MediaPlayer.create returns an already prepared player, so it is reset below to
                // reach the idle state that setDataSource requires.
                this.b();
                this.a_4 = MediaPlayer.create(this.b, this.e);
            }

            if (this.a_4 != null) {
                if (this.a_4.isPlaying()) {
                    this.a_4.pause();
                }

                this.a_4.reset();

                try {
                    // A descriptor left from an earlier prompt is closed before the next is
                    // opened; the completion listener also closes it when playback ends.
                    if (this.d != null) {
                        this.d.close();
                    }

                    this.d = this.b.getResources()
                            .openRawResourceFd(this.e);
                    this.a_4.setDataSource(this.d.getFileDescriptor(), this.d
                            .getStartOffset(), this.d.getLength());
                    this.a_4
                            .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                public final void onCompletion(MediaPlayer paramMediaPlayer) {
                                    try {
                                        if (aa.this.d != null) {
                                            aa.this.d.close();
                                            aa.this.d = null;
                                        }
                                    } catch (IOException e) {
                                        RPLogging.e("MediaService", e);
                                    }

                                }
                            });
                    // prepare is synchronous; through a(sound) it runs on the handler thread,
                    // while a direct call to b(sound) runs it on the caller's thread.
                    this.a_4.prepare();
                    this.a_4.start();
                    this.j = System.currentTimeMillis();
                    this.i = this.a_4.getDuration();
                } catch (Throwable t) {
                    ak.b().a(t);
                }
            }

            // If setup fails in the inner try, i still holds the interval from c(sound), and that
            // value is returned.
            return this.i;
        } catch (Throwable t) {
            ak.b().a(t);
            return 0;
        }
    }

    @Override
    public final void a(boolean muted) {
        this.c = muted;
        // Muting also stops and resets a prompt already playing; unmuting leaves the player
        // unchanged.
        if (this.c) {
            this.a();
        }

    }

    @Override
    public final boolean d() {
        return this.c;
    }

    @Override
    public final boolean e() {
        try {
            // isPlaying can throw in an invalid player state, which is reported as not playing.
            return this.a_4 != null && this.a_4.isPlaying();
        } catch (Throwable ignore) {
            return false;
        }
    }
}
