// Stand-in for the Aliyun real-person verification SDK (RPSDK, not served; face verification needs the vendor's camera SDK and servers): only the members the tree calls.
package com.alibaba.security.biometrics.build;

/** the prompt-sound player (aa): play, stop, release, mute */
public interface y {
    void a();

    void b();

    int a(k.a sound);

    int b(k.a sound);

    long c();

    void a(boolean muted);

    boolean d();

    boolean e();
}
