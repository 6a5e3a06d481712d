/*
 * Spring Boot auto-configuration that runs when WeChatPayConfig is on the classpath. It binds
 * WePayProperties and registers a Payable bean, unless the application already defines one. That
 * bean is a WeChatPayClient built from the bound properties. It can also carry a Decryptable
 * loaded by class name.
 */
package cn.telrotec.wepay.spring.boot.autoconfigure;

import cn.telrotec.wepay.common.pay.Decryptable;
import cn.telrotec.wepay.common.pay.PayConfig;
import cn.telrotec.wepay.common.pay.Payable;
import cn.telrotec.wepay.wechat.entity.WeChatPayConfig;
import cn.telrotec.wepay.wechat.service.WeChatPayClient;

import javax.annotation.Resource;

import org.apache.commons.lang3.ClassUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The type We pay auto configuration.
 */
@Configuration
@ConditionalOnClass(WeChatPayConfig.class)
@EnableConfigurationProperties(WePayProperties.class)
public class WePayAutoConfiguration {
    private static final Logger LOGGER = LoggerFactory.getLogger(WePayAutoConfiguration.class);
    @Resource
    private WePayProperties wePayProperties;


    /**
     * Client payable.
     *
     * @return the Payable instance. {@link Payable}
     */
    @Bean
    @ConditionalOnMissingBean(Payable.class)
    public Payable client() {
        String appId = wePayProperties.getAppId();
        String mchId = wePayProperties.getMchId();
        String secretKey = wePayProperties.getSecretKey();
        String notifyUrl = wePayProperties.getNotifyUrl();
        String certPath = wePayProperties.getCertPath();
        String signType = wePayProperties.getSignType();
        String devMode = wePayProperties.getDevMode();

        // When this is null or empty, decryptable stays null and the config is built without one.
        String className = wePayProperties.getDecryptableClassName();
        Decryptable decryptable = null;

        if (className != null && !"".equals(className)) {
            try {
                // The named class needs an accessible no-argument constructor for newInstance.
                // Lookup or construction failures are rethrown as IllegalStateException, so
                // creating this bean fails.
                Class<? extends Decryptable> decryptableClass = (Class<? extends Decryptable>) ClassUtils.getClass(className);
                decryptable = decryptableClass.newInstance();
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("实例化解密类失败: " + className, e);
            }
        }

        // The builder arguments are positional and all but the first are Strings, so swapping two
        // of them still compiles.
        PayConfig payConfig = new WeChatPayConfig.Builder(decryptable, appId, secretKey, mchId, signType, certPath, notifyUrl, devMode)
                .build();
        return new WeChatPayClient(payConfig);
    }

}
