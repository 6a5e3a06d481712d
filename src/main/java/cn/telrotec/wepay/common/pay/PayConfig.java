package cn.telrotec.wepay.common.pay;

/**
 * The interface Pay config.
 */
public interface PayConfig {
}
