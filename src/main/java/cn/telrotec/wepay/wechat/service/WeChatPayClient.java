/*
 * A Payable client that keeps the PayConfig given to its constructor in a final field for its
 * whole life.
 */
package cn.telrotec.wepay.wechat.service;

import cn.telrotec.wepay.common.pay.PayConfig;
import cn.telrotec.wepay.common.pay.Payable;

/**
 * The type We chat pay client.
 */
public class WeChatPayClient implements Payable {
    private final PayConfig payConfig;

    public WeChatPayClient(PayConfig payConfig) {
        this.payConfig = payConfig;
    }
}
