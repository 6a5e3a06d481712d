package cn.telrotec.wepay.common.pay;

/**
 * The interface Payable.
 */
public interface Payable {
}
