// Stand-in for KeepLive's config.KeepLiveService: the app's callbacks for keep-alive work.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
