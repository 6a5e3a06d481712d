package cn.telrotec.wepay.spring.boot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;

import cn.telrotec.wepay.common.pay.Decryptable;
import cn.telrotec.wepay.common.pay.Payable;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.test.util.ReflectionTestUtils;

class WePayAutoConfigurationTest {
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(App.class);

    @Test
    void buildsClientFromProperties() {
        runner.withPropertyValues("wepay.app-id=a", "wepay.mch-id=m", "wepay.secret-key=s", "wepay.notify-url=n",
                "wepay.cert-path=c", "wepay.sign-type=t", "wepay.dev-mode=d",
                "wepay.decryptable-class-name=" + Decryptor.class.getName()).run(context -> {
            Object config = ReflectionTestUtils.getField(context.getBean(Payable.class), "payConfig");
            assertThat(config).extracting("appId", "mchId", "secretKey", "notifyUrl", "certPath", "signType", "devMode")
                    .containsExactly("a", "m", "s", "n", "c", "t", "d");
            assertThat(config).extracting("decryptable").isInstanceOf(Decryptor.class);
        });
    }

    @Test
    void unloadableDecryptorLeavesItNull() {
        runner.withPropertyValues("wepay.decryptable-class-name=no.Such").run(context ->
                assertThat(context.getBean(Payable.class)).extracting("payConfig")
                        .hasFieldOrPropertyWithValue("decryptable", null));
    }

    @EnableAutoConfiguration
    static class App {
    }

    public static class Decryptor implements Decryptable {
    }
}
