/*
 * Holds the settings bound under the wepay prefix, for example wepay.app-id or
 * wepay.decryptable-class-name; Lombok's @Data generates the accessors the binder uses.
 */
package cn.telrotec.wepay.spring.boot.autoconfigure;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * The type We pay properties.
 */
@Data
@ConfigurationProperties(prefix = "wepay")
public class WePayProperties {
    private String appId;
    private String mchId;
    private String secretKey;
    private String notifyUrl;
    private String certPath;
    private String signType;
    private String devMode;
    private String decryptableClassName;
}
