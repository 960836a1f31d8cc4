/* Stand-in for the Pangle ad SDK config: keeps the app id and the data string; other builder options are accepted and ignored. */
package com.bytedance.sdk.openadsdk;

/**
 * Only the app id and data are kept; the other builder setters store nothing, unlike the SDK's
 * builder, which keeps them.
 */
public final class TTAdConfig {
    private final String appId;
    private final String data;

    private TTAdConfig(String appId, String data) {
        this.appId = appId;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public static class Builder {
        private String appId;
        private String data;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, data);
        }
    }
}
