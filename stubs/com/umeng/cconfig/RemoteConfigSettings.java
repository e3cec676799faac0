// Stand-in for Umeng cconfig's RemoteConfigSettings: settings of the remote-config client (defaults only).
package com.umeng.cconfig;

public final class RemoteConfigSettings {
    private RemoteConfigSettings() {
    }

    public static class Builder {
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
