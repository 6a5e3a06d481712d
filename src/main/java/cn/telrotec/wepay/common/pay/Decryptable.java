package cn.telrotec.wepay.common.pay;

/**
 * The interface Decryptable.
 */
public interface Decryptable {
}
