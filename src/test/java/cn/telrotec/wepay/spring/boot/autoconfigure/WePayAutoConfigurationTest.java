/*
 * Uses Spring Boot's ApplicationContextRunner to check three expectations: the wepay properties
 * become a Payable whose payConfig holds each value plus an instance of the named Decryptable
 * class; an unloadable class name fails startup; and a user-supplied PayConfig or Payable still
 * leaves exactly one Payable.
 */
package cn.telrotec.wepay.spring.boot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import cn.telrotec.wepay.common.pay.Decryptable;
import cn.telrotec.wepay.common.pay.PayConfig;
import cn.telrotec.wepay.common.pay.Payable;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class WePayAutoConfigurationTest {
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(App.class);

    @Test
    void buildsClientFromProperties() {
        runner.withPropertyValues("wepay.app-id=a", "wepay.mch-id=m", "wepay.secret-key=s", "wepay.notify-url=n",
                "wepay.cert-path=c", "wepay.sign-type=t", "wepay.dev-mode=d",
                "wepay.decryptable-class-name=" + Decryptor.class.getName())
                .run(context -> assertThat(context.getBean(Payable.class)).extracting("payConfig")
                        .extracting("appId", "mchId", "secretKey", "notifyUrl", "certPath", "signType", "devMode", "decryptable.class")
                        .containsExactly("a", "m", "s", "n", "c", "t", "d", Decryptor.class));
    }

    @Test
    void unloadableDecryptorFailsStartup() {
        runner.withPropertyValues("wepay.decryptable-class-name=no.Such").run(context -> assertThat(context).hasFailed());
    }

    @Test
    void ownBeansLeaveOneClient() {
        // Each run starts a fresh context, so the two user-bean cases are checked independently.
        runner.withBean(PayConfig.class, () -> new PayConfig() { }).run(context -> assertThat(context).hasSingleBean(Payable.class));
        runner.withBean(Payable.class, () -> new Payable() { }).run(context -> assertThat(context).hasSingleBean(Payable.class));
    }

    @EnableAutoConfiguration
    static class App {
    }

    /**
     * Public and static with an implicit no-argument constructor, so it can be created from its
     * class name alone.
     */
    public static class Decryptor implements Decryptable {
    }
}
