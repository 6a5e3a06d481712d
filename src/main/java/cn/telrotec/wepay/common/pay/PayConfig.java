package cn.telrotec.wepay.common.pay;

/**
 * The interface PayConfig.
 */
public interface PayConfig {
}
