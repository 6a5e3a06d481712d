/*
 * Gathers the payment settings and a Decryptable into one PayConfig value for a client to hold;
 * the nested Builder takes every setting in its constructor, and build hands back the filled
 * object.
 */
package cn.telrotec.wepay.wechat.entity;

import cn.telrotec.wepay.common.pay.Decryptable;
import cn.telrotec.wepay.common.pay.PayConfig;

/**
 * The type We chat pay config.
 */
public class WeChatPayConfig implements PayConfig {
    private Decryptable decryptable;
    private String appId;
    private String secretKey;
    private String mchId;
    private String signType;
    private String certPath;
    private String notifyUrl;
    private String devMode;

    /**
     * The type Builder.
     */
    public static class Builder {
        /**
         * Each builder owns a single instance, so repeated build calls return the same object
         * rather than copies.
         */
        private final WeChatPayConfig config = new WeChatPayConfig();

        /**
         * The arguments are positional and mostly Strings, so swapping two of them, such as
         * secretKey and mchId, still compiles.
         */
        public Builder(Decryptable decryptable, String appId, String secretKey, String mchId, String signType,
                       String certPath, String notifyUrl, String devMode) {
            config.decryptable = decryptable;
            config.appId = appId;
            config.secretKey = secretKey;
            config.mchId = mchId;
            config.signType = signType;
            config.certPath = certPath;
            config.notifyUrl = notifyUrl;
            config.devMode = devMode;
        }

        public WeChatPayConfig build() {
            return config;
        }
    }
}
